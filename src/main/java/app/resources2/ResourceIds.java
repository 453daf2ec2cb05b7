/*
 * Holds fixed int data and declares no methods: a long run of small position numbers, then a set
 * of int arrays of id values that those positions index. A caller picks one array and reads or
 * matches the element at one of the positions. Nothing in the code ties a given position to a
 * given array, so that pairing depends on how callers use the names. A position is usable only
 * with an array that has more entries than its value. Every field is static and final, so the
 * class is used only through its fields.
 */
package app.resources2;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static.
 */
public final class ResourceIds {

    // @formatter:off
    // Indices into the attribute arrays below
    public static final int RES_A0 = 5;
    /**
     * Each of these int fields is a constant variable in Java's sense (static, final, set from a
     * literal), so the compiler copies its value into every class that reads it. Changing a number
     * here has no effect on callers already compiled until they are rebuilt. Reading one of these
     * fields also never triggers initialization of ResourceIds, so it never causes the arrays
     * below to be built.
     */
    public static final int RES_A2 = 1;
    /**
     * A position works only with an array that has more entries than its value. RES_A3 = 20 needs
     * at least 21 elements: RES_ARRAY_a (29 entries, indices 0 to 28) has them and RES_ARRAY_e (6
     * entries) does not. Indexing the shorter one with 20 throws ArrayIndexOutOfBoundsException at
     * run time, because nothing here checks bounds.
     */
    public static final int RES_A3 = 20;
    /**
     * Many names share one number: RES_A4, RES_B1, RES_B6 and RES_C3 are all 0. A value read back
     * elsewhere therefore cannot be mapped to a single name. Two such names also cannot both be
     * case labels in one switch, because Java rejects duplicate constant labels at compile time.
     */
    public static final int RES_A4 = 0;
    public static final int RES_A5 = 10;
    /**
     * Among uppercase names ending in 7, RES_A7 = 4 starts a run that rises by one through RES_G7
     * = 10 and then steps by two (RES_H7 = 12, RES_I7 = 14). RES_K7 and RES_M7 both restart at 0,
     * so a suffix alone does not define a single sequence.
     */
    public static final int RES_A7 = 4;
    /**
     * RES_A8 = 40 continues a count that the lowercase 8-suffixed names begin: RES_a8 = 14 through
     * RES_z8 = 39 use the 26 values 14 to 39, so the uppercase letters start at 40 and run on to
     * RES_Y8 = 66 with no value repeated.
     */
    public static final int RES_A8 = 40;
    public static final int RES_B0 = 6;
    public static final int RES_B1 = 0;
    public static final int RES_B4 = 1;
    public static final int RES_B5 = 11;
    public static final int RES_B6 = 0;
    public static final int RES_B7 = 5;
    public static final int RES_B8 = 41;
    public static final int RES_C0 = 7;
    public static final int RES_C1 = 1;
    public static final int RES_C3 = 0;
    public static final int RES_C4 = 2;
    public static final int RES_C5 = 12;
    public static final int RES_C6 = 1;
    public static final int RES_C7 = 6;
    public static final int RES_C8 = 42;
    public static final int RES_D0 = 8;
    public static final int RES_D1 = 2;
    public static final int RES_D3 = 1;
    public static final int RES_D5 = 13;
    public static final int RES_D6 = 2;
    public static final int RES_D7 = 7;
    public static final int RES_D8 = 43;
    /**
     * The single-letter names form short runs that each restart at 0. RES_E to RES_P count 0 to
     * 11, RES_T and RES_U are 0 and 1, RES_W to RES_Z are 0 to 3, RES_l to RES_s are 0 to 7, and
     * RES_v to RES_x are 0 to 2. The top of the first run, 11, needs an array of at least 12
     * entries, such as RES_ARRAY_D or RES_ARRAY_R, which hold exactly 12 each.
     */
    public static final int RES_E = 0;
    public static final int RES_E0 = 9;
    public static final int RES_E1 = 3;
    public static final int RES_E2 = 0;
    public static final int RES_E3 = 2;
    public static final int RES_E5 = 14;
    public static final int RES_E6 = 3;
    public static final int RES_E7 = 8;
    public static final int RES_E8 = 44;
    public static final int RES_F = 1;
    public static final int RES_F0 = 10;
    public static final int RES_F1 = 4;
    public static final int RES_F2 = 1;
    public static final int RES_F4 = 0;
    public static final int RES_F5 = 15;
    public static final int RES_F6 = 4;
    public static final int RES_F7 = 9;
    public static final int RES_F8 = 45;
    public static final int RES_G = 2;
    public static final int RES_G0 = 11;
    public static final int RES_G1 = 5;
    public static final int RES_G2 = 2;
    public static final int RES_G3 = 1;
    public static final int RES_G4 = 1;
    public static final int RES_G5 = 16;
    public static final int RES_G6 = 5;
    public static final int RES_G7 = 10;
    public static final int RES_G8 = 46;
    public static final int RES_H = 3;
    public static final int RES_H0 = 12;
    public static final int RES_H1 = 6;
    public static final int RES_H3 = 2;
    public static final int RES_H4 = 2;
    public static final int RES_H5 = 17;
    public static final int RES_H6 = 6;
    public static final int RES_H7 = 12;
    public static final int RES_H8 = 47;
    public static final int RES_I = 4;
    public static final int RES_I0 = 13;
    public static final int RES_I1 = 7;
    public static final int RES_I3 = 3;
    public static final int RES_I4 = 3;
    public static final int RES_I5 = 18;
    public static final int RES_I6 = 7;
    public static final int RES_I7 = 14;
    public static final int RES_I8 = 48;
    public static final int RES_J = 5;
    public static final int RES_J0 = 14;
    public static final int RES_J1 = 8;
    public static final int RES_J3 = 4;
    public static final int RES_J4 = 4;
    public static final int RES_J5 = 19;
    public static final int RES_J8 = 49;
    public static final int RES_K = 6;
    public static final int RES_K0 = 15;
    public static final int RES_K1 = 9;
    public static final int RES_K3 = 6;
    public static final int RES_K5 = 20;
    public static final int RES_K7 = 0;
    public static final int RES_K8 = 50;
    public static final int RES_L = 7;
    public static final int RES_L0 = 16;
    public static final int RES_L1 = 10;
    public static final int RES_L3 = 7;
    public static final int RES_L5 = 21;
    public static final int RES_L8 = 51;
    public static final int RES_M = 8;
    public static final int RES_M0 = 17;
    public static final int RES_M1 = 11;
    public static final int RES_M3 = 8;
    public static final int RES_M5 = 22;
    public static final int RES_M7 = 0;
    public static final int RES_M8 = 52;
    public static final int RES_N = 9;
    public static final int RES_N0 = 18;
    public static final int RES_N1 = 12;
    public static final int RES_N3 = 9;
    public static final int RES_N5 = 23;
    public static final int RES_N7 = 1;
    public static final int RES_N8 = 53;
    public static final int RES_O = 10;
    public static final int RES_O0 = 19;
    public static final int RES_O1 = 13;
    public static final int RES_O5 = 24;
    public static final int RES_O7 = 2;
    public static final int RES_O8 = 54;
    public static final int RES_P = 11;
    public static final int RES_P0 = 20;
    public static final int RES_P1 = 14;
    public static final int RES_P3 = 0;
    public static final int RES_P5 = 25;
    public static final int RES_P7 = 3;
    public static final int RES_P8 = 55;
    public static final int RES_Q0 = 21;
    public static final int RES_Q1 = 15;
    public static final int RES_Q3 = 1;
    public static final int RES_Q5 = 26;
    public static final int RES_Q7 = 4;
    public static final int RES_Q8 = 56;
    public static final int RES_R0 = 22;
    public static final int RES_R1 = 16;
    public static final int RES_R3 = 2;
    public static final int RES_R5 = 27;
    public static final int RES_R6 = 0;
    public static final int RES_R7 = 5;
    /**
     * The 8-suffixed run jumps here from RES_Q8 = 56 to 59. No name in that run refers to position
     * 57 or 58 of any array; those elements still exist in long enough arrays, they just have no
     * name in this class.
     */
    public static final int RES_R8 = 59;
    public static final int RES_S0 = 23;
    public static final int RES_S1 = 17;
    public static final int RES_S3 = 3;
    /**
     * The uppercase 5-suffixed run climbs by one from RES_A5 = 10 to RES_R5 = 27 and resumes here
     * at 30, which leaves 28 and 29 without a name in that run.
     */
    public static final int RES_S5 = 30;
    public static final int RES_S6 = 1;
    public static final int RES_S7 = 6;
    public static final int RES_S8 = 60;
    public static final int RES_T = 0;
    public static final int RES_T0 = 24;
    public static final int RES_T1 = 18;
    public static final int RES_T3 = 4;
    public static final int RES_T5 = 31;
    public static final int RES_T6 = 2;
    public static final int RES_T7 = 7;
    public static final int RES_T8 = 61;
    public static final int RES_U = 1;
    public static final int RES_U0 = 25;
    public static final int RES_U1 = 19;
    public static final int RES_U3 = 5;
    public static final int RES_U4 = 0;
    public static final int RES_U5 = 32;
    public static final int RES_U7 = 8;
    public static final int RES_U8 = 62;
    public static final int RES_V0 = 26;
    public static final int RES_V1 = 20;
    public static final int RES_V3 = 6;
    public static final int RES_V4 = 1;
    public static final int RES_V5 = 33;
    public static final int RES_V6 = 0;
    public static final int RES_V7 = 9;
    public static final int RES_V8 = 63;
    public static final int RES_W = 0;
    public static final int RES_W0 = 27;
    public static final int RES_W1 = 21;
    public static final int RES_W3 = 7;
    public static final int RES_W4 = 2;
    public static final int RES_W5 = 34;
    public static final int RES_W6 = 1;
    public static final int RES_W7 = 10;
    public static final int RES_W8 = 64;
    public static final int RES_X = 1;
    public static final int RES_X0 = 28;
    public static final int RES_X1 = 22;
    public static final int RES_X3 = 8;
    public static final int RES_X4 = 3;
    public static final int RES_X6 = 2;
    public static final int RES_X7 = 11;
    public static final int RES_X8 = 65;
    public static final int RES_Y = 2;
    public static final int RES_Y0 = 29;
    public static final int RES_Y2 = 0;
    public static final int RES_Y3 = 9;
    public static final int RES_Y4 = 4;
    public static final int RES_Y6 = 3;
    public static final int RES_Y7 = 12;
    /**
     * The largest position in the class. It fits only arrays with at least 67 entries.
     * RES_ARRAY_L7 has exactly 67, so 66 is its last valid index, while RES_ARRAY_C (127 entries)
     * and RES_ARRAY_S2 (76 entries) leave room beyond it.
     */
    public static final int RES_Y8 = 66;
    public static final int RES_Z = 3;
    public static final int RES_Z0 = 30;
    public static final int RES_Z1 = 0;
    public static final int RES_Z2 = 1;
    public static final int RES_Z6 = 4;
    public static final int RES_Z7 = 13;
    public static final int RES_a0 = 4;
    /**
     * Lowercase names ending in 1 run from RES_a1 = 31 to RES_g1 = 37, skip 38, and continue with
     * RES_h1 = 39 to RES_j1 = 41. RES_l1 to RES_r1 meanwhile restart at 0 and count up to 6. A
     * position of 41 needs an array with 42 or more entries, such as RES_ARRAY_u0, which has
     * exactly 42.
     */
    public static final int RES_a1 = 31;
    public static final int RES_a2 = 1;
    public static final int RES_a3 = 2;
    public static final int RES_a4 = 0;
    public static final int RES_a5 = 0;
    public static final int RES_a7 = 5;
    public static final int RES_a8 = 14;
    public static final int RES_a9 = 0;
    public static final int RES_b0 = 5;
    public static final int RES_b1 = 32;
    public static final int RES_b3 = 3;
    public static final int RES_b4 = 1;
    public static final int RES_b5 = 1;
    public static final int RES_b7 = 6;
    public static final int RES_b8 = 15;
    public static final int RES_b9 = 1;
    public static final int RES_c0 = 6;
    public static final int RES_c1 = 33;
    public static final int RES_c4 = 2;
    public static final int RES_c5 = 2;
    public static final int RES_c7 = 7;
    public static final int RES_c8 = 16;
    public static final int RES_c9 = 2;
    public static final int RES_d0 = 7;
    public static final int RES_d1 = 34;
    public static final int RES_d4 = 3;
    public static final int RES_d5 = 3;
    public static final int RES_d6 = 0;
    public static final int RES_d7 = 8;
    public static final int RES_d8 = 17;
    public static final int RES_e0 = 8;
    public static final int RES_e1 = 35;
    public static final int RES_e3 = 0;
    public static final int RES_e4 = 4;
    public static final int RES_e5 = 4;
    public static final int RES_e7 = 9;
    public static final int RES_e8 = 18;
    public static final int RES_f0 = 9;
    public static final int RES_f1 = 36;
    public static final int RES_f3 = 1;
    public static final int RES_f4 = 5;
    public static final int RES_f5 = 5;
    public static final int RES_f7 = 10;
    public static final int RES_f8 = 19;
    public static final int RES_g0 = 10;
    public static final int RES_g1 = 37;
    public static final int RES_g3 = 2;
    public static final int RES_g4 = 6;
    public static final int RES_g5 = 6;
    public static final int RES_g7 = 11;
    public static final int RES_g8 = 20;
    public static final int RES_h0 = 11;
    public static final int RES_h1 = 39;
    public static final int RES_h4 = 7;
    public static final int RES_h5 = 7;
    public static final int RES_h7 = 12;
    public static final int RES_h8 = 21;
    public static final int RES_i0 = 12;
    public static final int RES_i1 = 40;
    public static final int RES_i3 = 0;
    /**
     * Lowercase 4-suffixed names count 0 to 7 from RES_a4 to RES_h4, then jump to 11 here and 12
     * for RES_j4, so positions 8 to 10 get no name in that run. RES_l4, RES_q4, RES_t4 and RES_w4
     * each restart a new run at 0.
     */
    public static final int RES_i4 = 11;
    public static final int RES_i5 = 8;
    public static final int RES_i6 = 0;
    public static final int RES_i7 = 13;
    public static final int RES_i8 = 22;
    public static final int RES_j0 = 13;
    public static final int RES_j1 = 41;
    public static final int RES_j3 = 1;
    public static final int RES_j4 = 12;
    public static final int RES_j5 = 9;
    public static final int RES_j7 = 14;
    public static final int RES_j8 = 23;
    public static final int RES_k0 = 14;
    public static final int RES_k3 = 2;
    public static final int RES_k5 = 10;
    public static final int RES_k6 = 0;
    public static final int RES_k7 = 15;
    public static final int RES_k8 = 24;
    public static final int RES_l = 0;
    public static final int RES_l0 = 15;
    public static final int RES_l1 = 0;
    public static final int RES_l3 = 3;
    public static final int RES_l4 = 0;
    public static final int RES_l5 = 11;
    public static final int RES_l7 = 16;
    public static final int RES_l8 = 25;
    public static final int RES_m = 1;
    public static final int RES_m0 = 16;
    public static final int RES_m1 = 1;
    public static final int RES_m3 = 4;
    public static final int RES_m4 = 1;
    public static final int RES_m5 = 12;
    public static final int RES_m7 = 17;
    public static final int RES_m8 = 26;
    public static final int RES_n = 2;
    public static final int RES_n0 = 17;
    public static final int RES_n1 = 2;
    public static final int RES_n2 = 0;
    public static final int RES_n3 = 5;
    public static final int RES_n4 = 2;
    public static final int RES_n5 = 13;
    public static final int RES_n6 = 0;
    public static final int RES_n7 = 18;
    public static final int RES_n8 = 27;
    public static final int RES_o = 3;
    public static final int RES_o0 = 18;
    public static final int RES_o1 = 3;
    public static final int RES_o2 = 2;
    public static final int RES_o3 = 6;
    public static final int RES_o6 = 1;
    public static final int RES_o7 = 19;
    public static final int RES_o8 = 28;
    public static final int RES_p = 4;
    public static final int RES_p0 = 19;
    public static final int RES_p1 = 4;
    public static final int RES_p2 = 3;
    public static final int RES_p3 = 7;
    public static final int RES_p6 = 2;
    public static final int RES_p7 = 20;
    public static final int RES_p8 = 29;
    public static final int RES_q = 5;
    public static final int RES_q0 = 20;
    public static final int RES_q1 = 5;
    public static final int RES_q2 = 4;
    public static final int RES_q3 = 8;
    public static final int RES_q4 = 0;
    /**
     * Lowercase 5-suffixed names count from RES_a5 = 0 to RES_n5 = 13 and restart here, running
     * from RES_q5 = 0 to RES_z5 = 9. As a result, RES_c5 and RES_s5 are both 2 and select the same
     * slot of whatever array they are used with.
     */
    public static final int RES_q5 = 0;
    public static final int RES_q6 = 3;
    public static final int RES_q7 = 21;
    public static final int RES_q8 = 30;
    public static final int RES_r = 6;
    public static final int RES_r1 = 6;
    public static final int RES_r2 = 5;
    public static final int RES_r3 = 9;
    public static final int RES_r4 = 1;
    public static final int RES_r5 = 1;
    public static final int RES_r6 = 4;
    public static final int RES_r7 = 22;
    public static final int RES_r8 = 31;
    public static final int RES_s = 7;
    public static final int RES_s3 = 10;
    public static final int RES_s5 = 2;
    public static final int RES_s6 = 5;
    public static final int RES_s7 = 23;
    public static final int RES_s8 = 32;
    public static final int RES_t0 = 3;
    public static final int RES_t2 = 0;
    public static final int RES_t3 = 11;
    public static final int RES_t4 = 0;
    public static final int RES_t5 = 3;
    public static final int RES_t6 = 6;
    public static final int RES_t7 = 24;
    public static final int RES_t8 = 33;
    public static final int RES_u1 = 0;
    public static final int RES_u2 = 1;
    public static final int RES_u3 = 12;
    public static final int RES_u4 = 1;
    public static final int RES_u5 = 4;
    public static final int RES_u6 = 7;
    public static final int RES_u7 = 25;
    public static final int RES_u8 = 34;
    public static final int RES_v = 0;
    /**
     * Lowercase 0-suffixed names split into three runs. RES_a0 to RES_q0 count 4 to 20, RES_t0 is
     * 3, and RES_v0 to RES_z0 count 0 to 4. RES_z0 and RES_a0 are therefore both 4 and cannot be
     * told apart by value.
     */
    public static final int RES_v0 = 0;
    public static final int RES_v1 = 1;
    public static final int RES_v3 = 13;
    public static final int RES_v5 = 5;
    public static final int RES_v6 = 8;
    public static final int RES_v8 = 35;
    public static final int RES_w = 1;
    public static final int RES_w0 = 1;
    public static final int RES_w3 = 14;
    public static final int RES_w4 = 0;
    public static final int RES_w5 = 6;
    public static final int RES_w6 = 9;
    public static final int RES_w7 = 0;
    public static final int RES_w8 = 36;
    public static final int RES_x = 2;
    public static final int RES_x0 = 2;
    public static final int RES_x1 = 0;
    public static final int RES_x2 = 0;
    public static final int RES_x3 = 15;
    public static final int RES_x4 = 1;
    public static final int RES_x5 = 7;
    public static final int RES_x7 = 1;
    public static final int RES_x8 = 37;
    public static final int RES_y0 = 3;
    public static final int RES_y1 = 1;
    public static final int RES_y3 = 16;
    public static final int RES_y4 = 2;
    public static final int RES_y5 = 8;
    public static final int RES_y7 = 2;
    public static final int RES_y8 = 38;
    public static final int RES_z0 = 4;
    public static final int RES_z1 = 2;
    public static final int RES_z2 = 0;
    /**
     * RES_y3 = 16 is followed by 19 here, so this lowercase 3-suffixed run leaves 17 and 18
     * unnamed. A position of 19 requires an array with at least 20 entries.
     */
    public static final int RES_z3 = 19;
    public static final int RES_z5 = 9;
    public static final int RES_z7 = 3;
    /**
     * The position constants end here. Every one of them lies between 0 and 66, so an array with
     * at least 67 entries can be indexed by any of them without going out of bounds.
     */
    public static final int RES_z8 = 39;
    // Attribute resource id arrays
    public final static int[] RES_ARRAY_a = { 2130968655, 2130968662, 2130968663, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920,
            2130968921, 2130968959, 2130968985, 2130968986, 2130969023, 2130969143, 2130969150, 2130969156,
            2130969157, 2130969161, 2130969182, 2130969205, 2130969340, 2130969447, 2130969500, 2130969519,
            2130969520, 2130969666, 2130969670, 2130969803, 2130969816 };
    /**
     * Unlike the int positions above, these arrays are not compile-time constants. The static
     * initializer creates them in the order written, the first time ResourceIds is initialized,
     * for example when code first reads any array field. A one-element array like this one accepts
     * only index 0, which RES_A4, RES_E and every other name equal to 0 select.
     */
    public final static int[] RES_ARRAY_b = { 16842931 };
    public final static int[] RES_ARRAY_c = { 16843071 };
    /**
     * Holds no values, so its length is 0. Every index, 0 included, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public final static int[] RES_ARRAY_d = { };
    /**
     * Its six values are in ascending order, so java.util.Arrays.binarySearch can find a position
     * by value. Searching for 2130969143 returns 3, the position that RES_H and RES_I3 name. The
     * same value sits at index 13 of RES_ARRAY_a, so a position is tied to one array and does not
     * carry over to another.
     */
    public final static int[] RES_ARRAY_e = { 2130968655, 2130968662, 2130968841, 2130969143, 2130969670, 2130969816 };
    public final static int[] RES_ARRAY_f = { 2130969055, 2130969188 };
    /**
     * The single eight-digit value comes first and the ten-digit values follow in ascending order.
     * RES_ARRAY_k, RES_ARRAY_C and RES_ARRAY_L4 have the same layout: every smaller value comes
     * before every larger one.
     */
    public final static int[] RES_ARRAY_g = { 16842994, 2130968717, 2130968742, 2130969329, 2130969330, 2130969443, 2130969584, 2130969588 };
    public final static int[] RES_ARRAY_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public final static int[] RES_ARRAY_i = { 16842960, 16843161 };
    public final static int[] RES_ARRAY_j = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * A value can sit at different positions in different arrays. 2130969023 is at index 3 here,
     * at index 12 of RES_ARRAY_a, and at index 0 of the one-element RES_ARRAY_l2, so a position
     * found for one array says nothing about another.
     */
    public final static int[] RES_ARRAY_k = { 16842964, 16843919, 16844096, 2130969023, 2130969056, 2130969319, 2130969320, 2130969626 };
    public final static int[] RES_ARRAY_t = { 2130969620, 2130969621, 2130969623, 2130969624 };
    public final static int[] RES_ARRAY_u = { 2130969314, 2130969315, 2130969316 };
    public final static int[] RES_ARRAY_y = { 16843033, 2130969611, 2130969801, 2130969802 };
    public final static int[] RES_ARRAY_z = { 16843074, 2130969797, 2130969798, 2130969799 };
    /**
     * Its first value, 16842804, is also at index 0 of RES_ARRAY_B, RES_ARRAY_u0, RES_ARRAY_z4,
     * RES_ARRAY_Z8 and RES_ARRAY_e9. Position 0 therefore reads the same number from all six
     * arrays, while higher positions differ.
     */
    public final static int[] RES_ARRAY_A = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public final static int[] RES_ARRAY_B = { 16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969002, 2130969003,
            2130969004, 2130969005, 2130969007, 2130969008, 2130969009, 2130969010, 2130969027, 2130969087,
            2130969121, 2130969130, 2130969234, 2130969322, 2130969718, 2130969773 };
    /**
     * At 127 entries (indices 0 to 126) this is the longest array here, so every position constant
     * above, all at most 66, stays within its bounds. It opens with two eight-digit values, and
     * all 125 remaining entries are ten-digit.
     */
    public final static int[] RES_ARRAY_C = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968648,
            2130968692, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968756, 2130968757,
            2130968784, 2130968794, 2130968854, 2130968855, 2130968856, 2130968858, 2130968859, 2130968860,
            2130968861, 2130968885, 2130968887, 2130968900, 2130968931, 2130968976, 2130968981, 2130968982,
            2130968991, 2130968996, 2130969014, 2130969015, 2130969019, 2130969020, 2130969022, 2130969156,
            2130969175, 2130969325, 2130969326, 2130969327, 2130969328, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969475, 2130969476,
            2130969477, 2130969499, 2130969501, 2130969527, 2130969529, 2130969530, 2130969531, 2130969554,
            2130969559, 2130969561, 2130969562, 2130969599, 2130969600, 2130969682, 2130969741, 2130969743,
            2130969744, 2130969745, 2130969747, 2130969748, 2130969749, 2130969750, 2130969761, 2130969762,
            2130969818, 2130969819, 2130969821, 2130969822, 2130969860, 2130969875, 2130969876, 2130969877,
            2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884 };
    public final static int[] RES_ARRAY_D = { 2130968656, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969158, 2130969159,
            2130969388, 2130969454, 2130969858, 2130969859 };
    public final static int[] RES_ARRAY_Q = { 16843065, 2130969148, 2130969183, 2130969403, 2130969573, 2130969575, 2130969834, 2130969837,
            2130969839 };
    public final static int[] RES_ARRAY_R = { 2130968664, 2130969023, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969151,
            2130969446, 2130969468, 2130969470, 2130969471 };
    public final static int[] RES_ARRAY_S = { 16843072, 2130969199 };
    public final static int[] RES_ARRAY_V = { 16843039, 16843040, 16843840, 2130968664, 2130968679, 2130968680, 2130968681, 2130968682,
            2130968683, 2130968685, 2130968686, 2130968687, 2130969137, 2130969345, 2130969346, 2130969347,
            2130969468, 2130969470, 2130969471, 2130969474, 2130969566, 2130969569 };
    public final static int[] RES_ARRAY_r0 = { 2130968631 };
    public final static int[] RES_ARRAY_s0 = { 16843071, 16843072, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765, 2130968766,
            2130968922, 2130968923, 2130968925, 2130968926, 2130968928 };
    /**
     * Of its 42 entries, the seven eight-digit values fill indices 0 to 6. Any position from 7 up
     * reads a ten-digit value here, and 41, the value of RES_j1, is the last valid index.
     */
    public final static int[] RES_ARRAY_u0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968787, 2130968788,
            2130968792, 2130968793, 2130968795, 2130968796, 2130968797, 2130968799, 2130968800, 2130968801,
            2130968802, 2130968803, 2130968804, 2130968805, 2130968810, 2130968811, 2130968812, 2130968814,
            2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130969039,
            2130969149, 2130969162, 2130969167, 2130969542, 2130969566, 2130969569, 2130969580, 2130969763,
            2130969778 };
    public final static int[] RES_ARRAY_k1 = { 2130968786, 2130968806, 2130968807, 2130968808, 2130969563, 2130969589, 2130969591 };
    public final static int[] RES_ARRAY_s1 = { 2130969184, 2130969186, 2130969187 };
    public final static int[] RES_ARRAY_t1 = { 2130968830, 2130968833 };
    public final static int[] RES_ARRAY_w1 = { 2130968831, 2130969376, 2130969564 };
    public final static int[] RES_ARRAY_A1 = { 2130968845, 2130968846, 2130968847, 2130968929, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969063, 2130969064, 2130969065, 2130969072, 2130969132, 2130969392, 2130969549,
            2130969551, 2130969627, 2130969803, 2130969805, 2130969806, 2130969813, 2130969817 };
    public final static int[] RES_ARRAY_Y1 = { 2130969244, 2130969245 };
    public final static int[] RES_ARRAY_b2 = { 16843173, 16843551, 16844359, 2130968632, 2130969229 };
    public final static int[] RES_ARRAY_c2 = { 16843015, 2130968715, 2130968758, 2130968759 };
    /**
     * Of its 124 entries, indices 0 to 26 hold eight-digit values and 27 to 123 hold ten-digit
     * ones, all in ascending order.
     */
    public final static int[] RES_ARRAY_d2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968637,
            2130968673, 2130968674, 2130968675, 2130968779, 2130968911, 2130968912, 2130969001, 2130969101,
            2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118,
            2130969119, 2130969139, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969293, 2130969294, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969307, 2130969318, 2130969437, 2130969438, 2130969483, 2130969491, 2130969497,
            2130969521, 2130969522, 2130969523, 2130969842, 2130969844, 2130969846, 2130969865 };
    /**
     * Of its 115 entries, the first 25 (indices 0 to 24) are eight-digit values; the ten-digit
     * values start at index 25 with 2130968673.
     */
    public final static int[] RES_ARRAY_e2 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675,
            2130968779, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968908, 2130968911,
            2130968912, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969139, 2130969237, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969312, 2130969318 };
    public final static int[] RES_ARRAY_f2 = { 2130968914, 2130969496 };
    /**
     * RES_ARRAY_d2 and this array share their first 13 values, but this one has two extra values,
     * 16843189 and 16843190, right after 16843072. From that point on, equal values sit at
     * different positions: 16843551 is at index 13 in RES_ARRAY_d2 but at index 15 here. Of this
     * array's 122 entries, 29 are eight-digit.
     */
    public final static int[] RES_ARRAY_g2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968636, 2130968637, 2130968673, 2130968674, 2130968675, 2130968779, 2130968907, 2130968911,
            2130968912, 2130968975, 2130969001, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969139, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969293, 2130969294, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969307, 2130969318, 2130969437, 2130969438, 2130969483,
            2130969491, 2130969497, 2130969523, 2130969844, 2130969846 };
    public final static int[] RES_ARRAY_h2 = { 2130969228, 2130969625 };
    public final static int[] RES_ARRAY_i2 = { 16842931, 2130969241, 2130969242, 2130969243, 2130969292, 2130969305, 2130969306 };
    public final static int[] RES_ARRAY_j2 = { 2130968646, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968960,
            2130968961, 2130968962, 2130969400 };
    public final static int[] RES_ARRAY_k2 = { 2130968642, 2130968643, 2130968672, 2130968853, 2130969006, 2130969136, 2130969598, 2130969785 };
    public final static int[] RES_ARRAY_l2 = { 2130969023 };
    public final static int[] RES_ARRAY_m2 = { 2130968844, 2130969023, 2130969066, 2130969149, 2130969580, 2130969585 };
    public final static int[] RES_ARRAY_s2 = { 2130968677, 2130968678 };
    public final static int[] RES_ARRAY_v2 = { 16842766, 2130968664, 2130968665, 2130968691, 2130969023, 2130969039, 2130969078, 2130969079,
            2130969149, 2130969160, 2130969390, 2130969517, 2130969542, 2130969566, 2130969569, 2130969580,
            2130969854 };
    /**
     * Its only value also sits at index 0 of RES_ARRAY_s2, so index 0 reads the same number from
     * both arrays; index 1 exists only in RES_ARRAY_s2.
     */
    public final static int[] RES_ARRAY_w2 = { 2130968677 };
    public final static int[] RES_ARRAY_y2 = { 2130969216, 2130969323 };
    /**
     * The values are consecutive, so element i equals 2130969122 + i for i from 0 to 6. The same
     * pattern holds for RES_ARRAY_c3 (2130969348 + i, six entries) and RES_ARRAY_N4 (2130969408 +
     * i, six entries).
     */
    public final static int[] RES_ARRAY_B2 = { 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128 };
    public final static int[] RES_ARRAY_C2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969120, 2130969129, 2130969130, 2130969131,
            2130969851 };
    public final static int[] RES_ARRAY_D2 = { 16843017, 16843264, 2130969133 };
    public final static int[] RES_ARRAY_H2 = { 16842755, 16842960, 16842961 };
    /**
     * Drops the middle value of RES_ARRAY_H2, so 16842961 is at index 2 there but at index 1 here,
     * and index 2 is out of bounds for this array.
     */
    public final static int[] RES_ARRAY_I2 = { 16842755, 16842961 };
    public final static int[] RES_ARRAY_J2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051 };
    public final static int[] RES_ARRAY_K2 = { 16843173, 16844052 };
    public final static int[] RES_ARRAY_L2 = { 2130968634, 2130968688, 2130968709, 2130968930, 2130968950, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969466, 2130969544, 2130969545, 2130969546, 2130969867 };
    /**
     * All seven values here also appear in RES_ARRAY_V in the same order, at indices 13 to 19.
     * Position p of this array therefore matches position p + 13 of RES_ARRAY_V; for example,
     * 2130969468 is at 3 here and at 16 there.
     */
    public final static int[] RES_ARRAY_M2 = { 2130969345, 2130969346, 2130969347, 2130969468, 2130969470, 2130969471, 2130969474 };
    public final static int[] RES_ARRAY_N2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968952, 2130969135, 2130969437, 2130969439, 2130969842, 2130969844,
            2130969846 };
    public final static int[] RES_ARRAY_O2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968952, 2130969135, 2130969437, 2130969439, 2130969844, 2130969846, 2130969869,
            2130969870, 2130969871, 2130969872, 2130969873 };
    public final static int[] RES_ARRAY_P2 = { 2130968952, 2130969001, 2130969135, 2130969226, 2130969439, 2130969483, 2130969485, 2130969486,
            2130969487, 2130969488, 2130969592, 2130969844 };
    /**
     * Like RES_ARRAY_O2 this array has 21 entries, and the two agree on indices 0 to 15. At
     * indices 16 to 20 this one holds 2130969868 to 2130969872 while RES_ARRAY_O2 holds 2130969869
     * to 2130969873, so the same index reads values that differ by exactly one.
     */
    public final static int[] RES_ARRAY_Q2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968952, 2130969135, 2130969437, 2130969439, 2130969844, 2130969846, 2130969868,
            2130969869, 2130969870, 2130969871, 2130969872 };
    public final static int[] RES_ARRAY_R2 = { 2130969135, 2130969439, 2130969440, 2130969441, 2130969456, 2130969458, 2130969459, 2130969848,
            2130969849, 2130969850, 2130969862, 2130969863, 2130969864 };
    /**
     * With 76 entries (indices 0 to 75), this array can take every position constant in the class,
     * including RES_Y8 = 66. Its first nine values are eight-digit.
     */
    public final static int[] RES_ARRAY_S2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968779, 2130968911, 2130968912, 2130969139, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969318, 2130969389,
            2130969396, 2130969402, 2130969407 };
    public final static int[] RES_ARRAY_T2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968986, 2130968994, 2130969397, 2130969579 };
    public final static int[] RES_ARRAY_U2 = { 16842931, 16842996, 16842997, 16843137 };
    public final static int[] RES_ARRAY_V2 = { 2130969181, 2130969185 };
    public final static int[] RES_ARRAY_W2 = { 16843436, 16843437 };
    public final static int[] RES_ARRAY_X2 = { 2130968657, 2130968658, 2130968659, 2130968660 };
    public final static int[] RES_ARRAY_c3 = { 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353 };
    public final static int[] RES_ARRAY_d3 = { 16843296, 2130969586, 2130969587 };
    public final static int[] RES_ARRAY_h3 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968938,
            2130969023, 2130969161, 2130969163, 2130969164, 2130969165, 2130969168, 2130969169, 2130969542,
            2130969566, 2130969569, 2130969658, 2130969659 };
    public final static int[] RES_ARRAY_B3 = { 2130968785, 2130969563, 2130969591 };
    public final static int[] RES_ARRAY_F3 = { 16843277, 2130968963, 2130968964, 2130968965, 2130968966, 2130969453, 2130969528, 2130969885,
            2130969886, 2130969887 };
    public final static int[] RES_ARRAY_O3 = { 16843191, 16843192, 16843193, 16843194, 2130969197, 2130969209, 2130969210, 2130969217,
            2130969218, 2130969222 };
    public final static int[] RES_ARRAY_Z3 = { 16843237, 2130968763, 2130968787, 2130968789, 2130968790, 2130968791, 2130968792, 2130969542,
            2130969566, 2130969569, 2130969622, 2130969658, 2130969659 };
    public final static int[] RES_ARRAY_k4 = { 2130968758, 2130968778, 2130969855 };
    public final static int[] RES_ARRAY_o4 = { 2130968987, 2130968992, 2130968993, 2130968995, 2130969235 };
    /**
     * Keeps the first and last values of RES_ARRAY_k4 but leaves out its middle one. Index 1
     * therefore reads 2130969855 here and 2130968778 there, and index 2 is valid only in
     * RES_ARRAY_k4.
     */
    public final static int[] RES_ARRAY_p4 = { 2130968758, 2130969855 };
    public final static int[] RES_ARRAY_s4 = { 2130969566, 2130969569 };
    public final static int[] RES_ARRAY_v4 = { 16843958, 16844159, 2130969322 };
    /**
     * Differs from RES_ARRAY_v4 only at index 0; indices 1 and 2 hold the same two values in both
     * arrays.
     */
    public final static int[] RES_ARRAY_z4 = { 16842804, 16844159, 2130969322 };
    public final static int[] RES_ARRAY_D4 = { 2130968832, 2130969227 };
    public final static int[] RES_ARRAY_E4 = { 2130969341, 2130969343, 2130969446, 2130969667, 2130969804 };
    public final static int[] RES_ARRAY_K4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Its 23 entries put 13 eight-digit values at indices 0 to 12, and the ten-digit values start
     * at index 13 with 2130968591.
     */
    public final static int[] RES_ARRAY_L4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968633, 2130968915,
            2130969168, 2130969169, 2130969455, 2130969574, 2130969824 };
    public final static int[] RES_ARRAY_M4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969516, 2130969660 };
    public final static int[] RES_ARRAY_N4 = { 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413 };
    public final static int[] RES_ARRAY_O4 = { 2130968636, 2130968637, 2130969001, 2130969436, 2130969438, 2130969483, 2130969521, 2130969522,
            2130969523, 2130969844 };
    public final static int[] RES_ARRAY_P4 = { 2130969457, 2130969460 };
    public final static int[] RES_ARRAY_Q4 = { 2130968640, 2130968951, 2130969237, 2130969414, 2130969437, 2130969581 };
    public final static int[] RES_ARRAY_R4 = { 2130968968, 2130969238 };
    public final static int[] RES_ARRAY_S4 = { 2130969715, 2130969716, 2130969717 };
    public final static int[] RES_ARRAY_T4 = { 16843093, 16843097, 16843173, 2130969344, 2130969566 };
    public final static int[] RES_ARRAY_Z4 = { 2130968664, 2130969023, 2130969195, 2130969196, 2130969201, 2130969202, 2130969206, 2130969207,
            2130969208, 2130969220, 2130969221, 2130969222, 2130969233, 2130969398 };
    public final static int[] RES_ARRAY_o5 = { 2130969142, 2130969204, 2130969399, 2130969468, 2130969474 };
    public final static int[] RES_ARRAY_p5 = { 16842931, 16842964, 16842973, 16843039, 2130968694, 2130968992, 2130968993, 2130969012,
            2130969023, 2130969142, 2130969196, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969219, 2130969222, 2130969223, 2130969398, 2130969566, 2130969569, 2130969661, 2130969662,
            2130969663, 2130969664, 2130969825 };
    public final static int[] RES_ARRAY_X5 = { 2130968829, 2130969714 };
    public final static int[] RES_ARRAY_Y5 = { 2130968647, 2130968998, 2130968999, 2130969000, 2130969321, 2130969385, 2130969395, 2130969442,
            2130969451, 2130969462, 2130969543, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610,
            2130969826, 2130969827, 2130969832 };
    public final static int[] RES_ARRAY_Z5 = { 16843126, 16843465, 2130969465 };
    public final static int[] RES_ARRAY_a6 = { 2130969619 };
    public final static int[] RES_ARRAY_b6 = { 16842972, 16843551, 2130969280, 2130969437, 2130969865 };
    public final static int[] RES_ARRAY_c6 = { 2130969376 };
    public final static int[] RES_ARRAY_e6 = { 2130969404, 2130969857 };
    public final static int[] RES_ARRAY_f6 = { 2130969467, 2130969473 };
    public final static int[] RES_ARRAY_g6 = { 16842948, 16842987, 16842993, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969239, 2130969541, 2130969597, 2130969612 };
    public final static int[] RES_ARRAY_h6 = { 2130969190 };
    public final static int[] RES_ARRAY_j6 = { 2130968684 };
    public final static int[] RES_ARRAY_l6 = { 16842970, 16843039, 16843296, 16843364, 2130968834, 2130968906, 2130968969, 2130969138,
            2130969170, 2130969236, 2130969524, 2130969525, 2130969552, 2130969553, 2130969665, 2130969674,
            2130969866 };
    /**
     * Ten values rise by one with a single gap: element i equals 2130968933 + i for i from 0 to 4,
     * and 2130968934 + i for i from 5 to 9, because 2130968938 is not in the array.
     */
    public final static int[] RES_ARRAY_m6 = { 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968939, 2130968940, 2130968941,
            2130968942, 2130968943 };
    public final static int[] RES_ARRAY_x6 = { 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969566,
            2130969569, 2130969658, 2130969659 };
    public final static int[] RES_ARRAY_y6 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969140, 2130969141, 2130969230, 2130969231,
            2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969794, 2130969795, 2130969796,
            2130969800, 2130969834, 2130969835, 2130969836, 2130969838 };
    public final static int[] RES_ARRAY_z6 = { 2130969594, 2130969595, 2130969596 };
    public final static int[] RES_ARRAY_A6 = { 16843039, 2130968612, 2130968638, 2130968661, 2130968664, 2130968665, 2130969023, 2130969386 };
    public final static int[] RES_ARRAY_J6 = { 16842930, 16843126, 16843131, 16843362, 2130969500 };
    public final static int[] RES_ARRAY_K6 = { 16842960, 2130968913 };
    /**
     * Holds the same six values in the same order as RES_ARRAY_h, but the two are separate array
     * objects. Comparing them with == gives false while java.util.Arrays.equals gives true, and
     * writing an element of one leaves the other unchanged.
     */
    public final static int[] RES_ARRAY_L6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Its single value is also at index 1 of RES_ARRAY_i and at index 0 of RES_ARRAY_j.
     */
    public final static int[] RES_ARRAY_M6 = { 16843161 };
    public final static int[] RES_ARRAY_N6 = { 2130968970 };
    public final static int[] RES_ARRAY_O6 = { 16843044, 16843045, 16843074, 2130969583, 2130969605, 2130969678, 2130969679, 2130969683,
            2130969791, 2130969792, 2130969793, 2130969833, 2130969840, 2130969841 };
    public final static int[] RES_ARRAY_P6 = { 2130969855 };
    public final static int[] RES_ARRAY_Q6 = { 16842754, 16842994, 16843087 };
    /**
     * The 26 values are ascending, and element i equals 2130969686 + i only for i from 0 to 21. At
     * index 22 the value is 2130969709 rather than 708, and the last three are 2130969711 to
     * 2130969713, so index 25 holds 2130969713.
     */
    public final static int[] RES_ARRAY_U6 = { 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693,
            2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701,
            2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969709, 2130969711,
            2130969712, 2130969713 };
    /**
     * Of its 16 entries, the first 12 are eight-digit values. Indices 12 to 15 hold the four
     * ten-digit values, which also appear in the tail of RES_ARRAY_B.
     */
    public final static int[] RES_ARRAY_v7 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969121, 2130969130, 2130969718, 2130969773 };
    public final static int[] RES_ARRAY_J7 = { 2130969768 };
    /**
     * Its 67 entries make index 66 the last valid one, which is exactly the value of RES_Y8. The
     * seven eight-digit values fill indices 0 to 6, and 2130968698 starts the ascending ten-digit
     * part at index 7.
     */
    public final static int[] RES_ARRAY_L7 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968698, 2130968699,
            2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
            2130968708, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969042, 2130969043, 2130969044,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969057, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969152, 2130969153, 2130969154, 2130969155, 2130969478, 2130969479, 2130969480,
            2130969481, 2130969482, 2130969493, 2130969494, 2130969495, 2130969513, 2130969514, 2130969515,
            2130969566, 2130969569, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969671,
            2130969672, 2130969673 };
    public final static int[] RES_ARRAY_Z8 = { 16842804, 2130969037, 2130969038 };
    /**
     * Indices 5 to 10 here hold the same six values as indices 3 to 8 of RES_ARRAY_a (2130968916
     * to 2130968921), which is an offset of two between the arrays. The array has 30 entries,
     * indices 0 to 29.
     */
    public final static int[] RES_ARRAY_d9 = { 16842927, 16843072, 2130968716, 2130968842, 2130968843, 2130968916, 2130968917, 2130968918,
            2130968919, 2130968920, 2130968921, 2130969340, 2130969342, 2130969387, 2130969398, 2130969444,
            2130969445, 2130969500, 2130969666, 2130969668, 2130969669, 2130969803, 2130969807, 2130969808,
            2130969809, 2130969810, 2130969811, 2130969812, 2130969814, 2130969815 };
    public final static int[] RES_ARRAY_e9 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664 };
    public final static int[] RES_ARRAY_f9 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969842 };
    public final static int[] RES_ARRAY_g9 = { 16842960, 2130968654, 2130968909, 2130968910, 2130969017, 2130969238, 2130969434, 2130969483,
            2130969613, 2130969843, 2130969845 };
    public final static int[] RES_ARRAY_h9 = { 2130968913, 2130969537, 2130969538, 2130969539, 2130969540 };
    public final static int[] RES_ARRAY_i9 = { 16842752, 16842970, 2130969469, 2130969472, 2130969783 };
    public final static int[] RES_ARRAY_j9 = { 16842964, 2130968664, 2130968665 };
    public final static int[] RES_ARRAY_k9 = { 16842948 };
    /**
     * The last array the static initializer assigns. Its middle value, 16842994, is also at index
     * 1 of RES_ARRAY_Q6 and index 0 of RES_ARRAY_g, and its first value, 16842960, also opens
     * RES_ARRAY_K6 and RES_ARRAY_g9.
     */
    public final static int[] RES_ARRAY_l9 = { 16842960, 16842994, 16842995 };
    // @formatter:on

}
