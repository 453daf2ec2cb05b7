package app.res;

/**
 * Holds int identifiers as compile-time constants. Java copies static final primitive constants
 * into each class that reads them at compile time, so changing a value here only reaches callers
 * after they are recompiled too. A caller built against old values keeps the old numbers.
 */
public final class ResourceIds {

	/**
	 * The uppercase groups from resIdA to resIdS each run from the bare name through suffix 7.
	 * Within every group the value rises with the suffix. For example, resIdA = 2131297052 rises
	 * to resIdA7 = 2131298384.
	 */
	public static final int resIdA = 2131297052;
	public static final int resIdA0 = 2131297221;
	public static final int resIdA1 = 2131297499;
	public static final int resIdA2 = 2131297617;
	public static final int resIdA3 = 2131297709;
	public static final int resIdA4 = 2131297828;
	public static final int resIdA5 = 2131298024;
	public static final int resIdA6 = 2131298152;
	/**
	 * resIdA7 = 2131298384 follows resIdz7 = 2131298374 in the rising order. resIdS7 = 2131298431
	 * is the largest value in this class.
	 */
	public static final int resIdA7 = 2131298384;

	public static final int resIdB = 2131297086;
	public static final int resIdB0 = 2131297222;
	public static final int resIdB1 = 2131297500;
	public static final int resIdB2 = 2131297618;
	public static final int resIdB3 = 2131297710;
	public static final int resIdB4 = 2131297833;
	public static final int resIdB5 = 2131298025;
	public static final int resIdB6 = 2131298153;
	public static final int resIdB7 = 2131298386;

	public static final int resIdC = 2131297088;
	public static final int resIdC0 = 2131297224;
	public static final int resIdC1 = 2131297501;
	public static final int resIdC2 = 2131297619;
	public static final int resIdC3 = 2131297711;
	public static final int resIdC4 = 2131297835;
	public static final int resIdC5 = 2131298026;
	public static final int resIdC6 = 2131298154;
	public static final int resIdC7 = 2131298389;

	public static final int resIdD = 2131297090;
	public static final int resIdD0 = 2131297226;
	public static final int resIdD1 = 2131297502;
	public static final int resIdD2 = 2131297620;
	public static final int resIdD3 = 2131297712;
	public static final int resIdD4 = 2131297836;
	public static final int resIdD5 = 2131298028;
	public static final int resIdD6 = 2131298155;
	public static final int resIdD7 = 2131298390;

	public static final int resIdE = 2131297091;
	public static final int resIdE0 = 2131297227;
	public static final int resIdE1 = 2131297503;
	public static final int resIdE2 = 2131297621;
	public static final int resIdE3 = 2131297713;
	public static final int resIdE4 = 2131297837;
	public static final int resIdE5 = 2131298030;
	public static final int resIdE6 = 2131298156;
	public static final int resIdE7 = 2131298391;

	public static final int resIdF = 2131297093;
	public static final int resIdF0 = 2131297228;
	public static final int resIdF1 = 2131297504;
	public static final int resIdF2 = 2131297623;
	public static final int resIdF3 = 2131297714;
	public static final int resIdF4 = 2131297839;
	public static final int resIdF5 = 2131298031;
	public static final int resIdF6 = 2131298157;
	public static final int resIdF7 = 2131298397;

	public static final int resIdG = 2131297094;
	public static final int resIdG0 = 2131297235;
	public static final int resIdG1 = 2131297505;
	public static final int resIdG2 = 2131297625;
	public static final int resIdG3 = 2131297715;
	public static final int resIdG4 = 2131297841;
	public static final int resIdG5 = 2131298032;
	public static final int resIdG6 = 2131298160;
	public static final int resIdG7 = 2131298398;

	public static final int resIdH = 2131297095;
	public static final int resIdH0 = 2131297237;
	public static final int resIdH1 = 2131297509;
	public static final int resIdH2 = 2131297630;
	public static final int resIdH3 = 2131297716;
	public static final int resIdH4 = 2131297842;
	public static final int resIdH5 = 2131298033;
	public static final int resIdH6 = 2131298161;
	public static final int resIdH7 = 2131298399;

	public static final int resIdI = 2131297097;
	public static final int resIdI0 = 2131297238;
	public static final int resIdI1 = 2131297510;
	public static final int resIdI2 = 2131297631;
	public static final int resIdI3 = 2131297717;
	public static final int resIdI4 = 2131297843;
	public static final int resIdI5 = 2131298034;
	public static final int resIdI6 = 2131298162;
	public static final int resIdI7 = 2131298400;

	public static final int resIdJ = 2131297098;
	public static final int resIdJ0 = 2131297240;
	public static final int resIdJ1 = 2131297511;
	public static final int resIdJ2 = 2131297632;
	public static final int resIdJ3 = 2131297730;
	public static final int resIdJ4 = 2131297845;
	public static final int resIdJ5 = 2131298035;
	public static final int resIdJ6 = 2131298163;
	public static final int resIdJ7 = 2131298401;

	public static final int resIdK = 2131297099;
	public static final int resIdK0 = 2131297241;
	public static final int resIdK1 = 2131297512;
	public static final int resIdK2 = 2131297633;
	public static final int resIdK3 = 2131297731;
	public static final int resIdK4 = 2131297847;
	public static final int resIdK5 = 2131298036;
	public static final int resIdK6 = 2131298185;
	public static final int resIdK7 = 2131298403;

	public static final int resIdL = 2131297100;
	public static final int resIdL0 = 2131297242;
	public static final int resIdL1 = 2131297513;
	public static final int resIdL2 = 2131297634;
	public static final int resIdL3 = 2131297732;
	public static final int resIdL4 = 2131297850;
	public static final int resIdL5 = 2131298037;
	public static final int resIdL6 = 2131298186;
	public static final int resIdL7 = 2131298404;

	public static final int resIdM = 2131297101;
	public static final int resIdM0 = 2131297243;
	public static final int resIdM1 = 2131297514;
	public static final int resIdM2 = 2131297635;
	public static final int resIdM3 = 2131297733;
	public static final int resIdM4 = 2131297858;
	public static final int resIdM5 = 2131298038;
	public static final int resIdM6 = 2131298188;
	public static final int resIdM7 = 2131298405;

	public static final int resIdN = 2131297102;
	public static final int resIdN0 = 2131297249;
	public static final int resIdN1 = 2131297515;
	public static final int resIdN2 = 2131297636;
	public static final int resIdN3 = 2131297737;
	public static final int resIdN4 = 2131297868;
	public static final int resIdN5 = 2131298039;
	public static final int resIdN6 = 2131298189;
	public static final int resIdN7 = 2131298406;

	public static final int resIdO = 2131297104;
	public static final int resIdO0 = 2131297260;
	public static final int resIdO1 = 2131297516;
	public static final int resIdO2 = 2131297637;
	public static final int resIdO3 = 2131297738;
	public static final int resIdO4 = 2131297883;
	public static final int resIdO5 = 2131298040;
	public static final int resIdO6 = 2131298190;
	public static final int resIdO7 = 2131298407;

	public static final int resIdP = 2131297113;
	public static final int resIdP0 = 2131297261;
	public static final int resIdP1 = 2131297517;
	public static final int resIdP2 = 2131297638;
	public static final int resIdP3 = 2131297739;
	public static final int resIdP4 = 2131297884;
	public static final int resIdP5 = 2131298041;
	public static final int resIdP6 = 2131298198;
	public static final int resIdP7 = 2131298408;

	public static final int resIdQ = 2131297117;
	public static final int resIdQ0 = 2131297264;
	public static final int resIdQ1 = 2131297519;
	public static final int resIdQ2 = 2131297639;
	public static final int resIdQ3 = 2131297740;
	public static final int resIdQ4 = 2131297885;
	public static final int resIdQ5 = 2131298042;
	public static final int resIdQ6 = 2131298199;
	public static final int resIdQ7 = 2131298412;

	public static final int resIdR = 2131297122;
	public static final int resIdR0 = 2131297269;
	public static final int resIdR1 = 2131297523;
	public static final int resIdR2 = 2131297640;
	public static final int resIdR3 = 2131297741;
	public static final int resIdR4 = 2131297889;
	public static final int resIdR5 = 2131298043;
	public static final int resIdR6 = 2131298201;
	public static final int resIdR7 = 2131298413;

	public static final int resIdS = 2131297129;
	public static final int resIdS0 = 2131297270;
	public static final int resIdS1 = 2131297524;
	public static final int resIdS2 = 2131297641;
	public static final int resIdS3 = 2131297745;
	public static final int resIdS4 = 2131297892;
	public static final int resIdS5 = 2131298044;
	public static final int resIdS6 = 2131298202;
	public static final int resIdS7 = 2131298431;

	/**
	 * Groups resIdT to resIdZ stop at suffix 6 and have no suffix 7 field. Any code that forms
	 * names through suffix 7 for every letter would find no such field for these seven letters.
	 */
	public static final int resIdT = 2131297130;
	public static final int resIdT0 = 2131297306;
	public static final int resIdT1 = 2131297525;
	public static final int resIdT2 = 2131297642;
	public static final int resIdT3 = 2131297746;
	public static final int resIdT4 = 2131297913;
	public static final int resIdT5 = 2131298045;
	public static final int resIdT6 = 2131298203;

	public static final int resIdU = 2131297131;
	public static final int resIdU0 = 2131297312;
	public static final int resIdU1 = 2131297526;
	public static final int resIdU2 = 2131297643;
	public static final int resIdU3 = 2131297749;
	public static final int resIdU4 = 2131297914;
	public static final int resIdU5 = 2131298046;
	public static final int resIdU6 = 2131298223;

	public static final int resIdV = 2131297140;
	public static final int resIdV0 = 2131297314;
	public static final int resIdV1 = 2131297540;
	public static final int resIdV2 = 2131297644;
	public static final int resIdV3 = 2131297753;
	public static final int resIdV4 = 2131297915;
	public static final int resIdV5 = 2131298047;
	public static final int resIdV6 = 2131298232;

	public static final int resIdW = 2131297142;
	public static final int resIdW0 = 2131297352;
	public static final int resIdW1 = 2131297556;
	public static final int resIdW2 = 2131297645;
	public static final int resIdW3 = 2131297756;
	public static final int resIdW4 = 2131297916;
	public static final int resIdW5 = 2131298048;
	public static final int resIdW6 = 2131298233;

	public static final int resIdX = 2131297143;
	public static final int resIdX0 = 2131297379;
	public static final int resIdX1 = 2131297564;
	public static final int resIdX2 = 2131297646;
	public static final int resIdX3 = 2131297757;
	public static final int resIdX4 = 2131297917;
	public static final int resIdX5 = 2131298049;
	public static final int resIdX6 = 2131298234;

	public static final int resIdY = 2131297144;
	public static final int resIdY0 = 2131297384;
	public static final int resIdY1 = 2131297570;
	public static final int resIdY2 = 2131297647;
	public static final int resIdY3 = 2131297758;
	public static final int resIdY4 = 2131297922;
	public static final int resIdY5 = 2131298050;
	public static final int resIdY6 = 2131298235;

	/**
	 * resIdZ = 2131297148 is the last unsuffixed value. The sequence then goes on with resIda0 =
	 * 2131297150.
	 */
	public static final int resIdZ = 2131297148;
	public static final int resIdZ0 = 2131297386;
	public static final int resIdZ1 = 2131297571;
	public static final int resIdZ2 = 2131297648;
	public static final int resIdZ3 = 2131297761;
	public static final int resIdZ4 = 2131297923;
	public static final int resIdZ5 = 2131298051;
	/**
	 * resIdZ6 = 2131298236 is the last value with suffix 6. The next in order is resIda7 =
	 * 2131298246, because resIdZ7 does not exist.
	 */
	public static final int resIdZ6 = 2131298236;

	/**
	 * The lowercase groups each run from the bare name through suffix 7. At each suffix they come
	 * before all uppercase values. For example, resIda0 = 2131297150 is less than resIdA0 =
	 * 2131297221.
	 */
	public static final int resIda = 2131296321;
	public static final int resIda0 = 2131297150;
	public static final int resIda1 = 2131297390;
	public static final int resIda2 = 2131297572;
	public static final int resIda3 = 2131297649;
	public static final int resIda4 = 2131297763;
	public static final int resIda5 = 2131297924;
	public static final int resIda6 = 2131298052;
	public static final int resIda7 = 2131298246;

	public static final int resIdb = 2131296324;
	public static final int resIdb0 = 2131297155;
	public static final int resIdb1 = 2131297391;
	public static final int resIdb2 = 2131297573;
	public static final int resIdb3 = 2131297650;
	public static final int resIdb4 = 2131297764;
	public static final int resIdb5 = 2131297925;
	public static final int resIdb6 = 2131298053;
	public static final int resIdb7 = 2131298258;

	public static final int resIdc = 2131296346;
	public static final int resIdc0 = 2131297161;
	public static final int resIdc1 = 2131297392;
	public static final int resIdc2 = 2131297576;
	public static final int resIdc3 = 2131297651;
	public static final int resIdc4 = 2131297765;
	public static final int resIdc5 = 2131297926;
	public static final int resIdc6 = 2131298054;
	public static final int resIdc7 = 2131298259;

	public static final int resIdd = 2131296347;
	public static final int resIdd0 = 2131297164;
	public static final int resIdd1 = 2131297394;
	public static final int resIdd2 = 2131297577;
	public static final int resIdd3 = 2131297652;
	public static final int resIdd4 = 2131297766;
	public static final int resIdd5 = 2131297934;
	public static final int resIdd6 = 2131298056;
	public static final int resIdd7 = 2131298260;

	public static final int resIde = 2131296349;
	public static final int resIde0 = 2131297165;
	public static final int resIde1 = 2131297395;
	public static final int resIde2 = 2131297578;
	public static final int resIde3 = 2131297653;
	public static final int resIde4 = 2131297768;
	public static final int resIde5 = 2131297935;
	public static final int resIde6 = 2131298057;
	public static final int resIde7 = 2131298261;

	/**
	 * The step from resIde = 2131296349 to resIdf = 2131296522 is 173. This is the widest gap
	 * among the unsuffixed lowercase fields.
	 */
	public static final int resIdf = 2131296522;
	public static final int resIdf0 = 2131297166;
	public static final int resIdf1 = 2131297397;
	public static final int resIdf2 = 2131297579;
	public static final int resIdf3 = 2131297659;
	public static final int resIdf4 = 2131297769;
	public static final int resIdf5 = 2131297937;
	public static final int resIdf6 = 2131298062;
	public static final int resIdf7 = 2131298264;

	public static final int resIdg = 2131296841;
	public static final int resIdg0 = 2131297170;
	public static final int resIdg1 = 2131297398;
	public static final int resIdg2 = 2131297580;
	public static final int resIdg3 = 2131297666;
	public static final int resIdg4 = 2131297775;
	public static final int resIdg5 = 2131297938;
	public static final int resIdg6 = 2131298063;
	public static final int resIdg7 = 2131298265;

	public static final int resIdh = 2131296842;
	public static final int resIdh0 = 2131297171;
	public static final int resIdh1 = 2131297399;
	public static final int resIdh2 = 2131297582;
	public static final int resIdh3 = 2131297667;
	public static final int resIdh4 = 2131297776;
	public static final int resIdh5 = 2131297969;
	public static final int resIdh6 = 2131298064;
	public static final int resIdh7 = 2131298266;

	public static final int resIdi = 2131296843;
	public static final int resIdi0 = 2131297174;
	public static final int resIdi1 = 2131297400;
	public static final int resIdi2 = 2131297583;
	public static final int resIdi3 = 2131297679;
	public static final int resIdi4 = 2131297777;
	public static final int resIdi5 = 2131297970;
	public static final int resIdi6 = 2131298102;
	public static final int resIdi7 = 2131298267;

	public static final int resIdj = 2131296845;
	public static final int resIdj0 = 2131297175;
	public static final int resIdj1 = 2131297401;
	public static final int resIdj2 = 2131297584;
	public static final int resIdj3 = 2131297680;
	public static final int resIdj4 = 2131297778;
	public static final int resIdj5 = 2131297976;
	public static final int resIdj6 = 2131298104;
	public static final int resIdj7 = 2131298275;

	public static final int resIdk = 2131296847;
	public static final int resIdk0 = 2131297178;
	public static final int resIdk1 = 2131297402;
	public static final int resIdk2 = 2131297588;
	public static final int resIdk3 = 2131297681;
	public static final int resIdk4 = 2131297779;
	public static final int resIdk5 = 2131297990;
	public static final int resIdk6 = 2131298112;
	public static final int resIdk7 = 2131298282;

	public static final int resIdl = 2131296849;
	public static final int resIdl0 = 2131297183;
	public static final int resIdl1 = 2131297409;
	public static final int resIdl2 = 2131297591;
	public static final int resIdl3 = 2131297682;
	public static final int resIdl4 = 2131297783;
	public static final int resIdl5 = 2131297992;
	public static final int resIdl6 = 2131298113;
	public static final int resIdl7 = 2131298288;

	public static final int resIdm = 2131296852;
	public static final int resIdm0 = 2131297185;
	public static final int resIdm1 = 2131297410;
	public static final int resIdm2 = 2131297595;
	public static final int resIdm3 = 2131297684;
	public static final int resIdm4 = 2131297785;
	public static final int resIdm5 = 2131297993;
	public static final int resIdm6 = 2131298114;
	public static final int resIdm7 = 2131298292;

	/**
	 * From resIdm = 2131296852 to resIdn = 2131297022 the step is 170. After that, resIdn to
	 * resIdz sits close to resIdA = 2131297052.
	 */
	public static final int resIdn = 2131297022;
	public static final int resIdn0 = 2131297186;
	public static final int resIdn1 = 2131297411;
	public static final int resIdn2 = 2131297596;
	public static final int resIdn3 = 2131297686;
	public static final int resIdn4 = 2131297786;
	public static final int resIdn5 = 2131297995;
	public static final int resIdn6 = 2131298116;
	public static final int resIdn7 = 2131298295;

	public static final int resIdo = 2131297023;
	public static final int resIdo0 = 2131297187;
	public static final int resIdo1 = 2131297415;
	public static final int resIdo2 = 2131297599;
	public static final int resIdo3 = 2131297689;
	public static final int resIdo4 = 2131297788;
	public static final int resIdo5 = 2131297999;
	public static final int resIdo6 = 2131298117;
	public static final int resIdo7 = 2131298297;

	public static final int resIdp = 2131297033;
	public static final int resIdp0 = 2131297188;
	public static final int resIdp1 = 2131297416;
	public static final int resIdp2 = 2131297600;
	public static final int resIdp3 = 2131297691;
	public static final int resIdp4 = 2131297789;
	public static final int resIdp5 = 2131298001;
	public static final int resIdp6 = 2131298119;
	public static final int resIdp7 = 2131298298;

	public static final int resIdq = 2131297034;
	public static final int resIdq0 = 2131297189;
	public static final int resIdq1 = 2131297417;
	public static final int resIdq2 = 2131297601;
	public static final int resIdq3 = 2131297693;
	public static final int resIdq4 = 2131297790;
	public static final int resIdq5 = 2131298003;
	public static final int resIdq6 = 2131298126;
	public static final int resIdq7 = 2131298310;

	public static final int resIdr = 2131297035;
	public static final int resIdr0 = 2131297190;
	public static final int resIdr1 = 2131297418;
	public static final int resIdr2 = 2131297602;
	public static final int resIdr3 = 2131297694;
	public static final int resIdr4 = 2131297803;
	public static final int resIdr5 = 2131298007;
	public static final int resIdr6 = 2131298127;
	public static final int resIdr7 = 2131298316;

	public static final int resIds = 2131297036;
	public static final int resIds0 = 2131297191;
	public static final int resIds1 = 2131297453;
	public static final int resIds2 = 2131297603;
	public static final int resIds3 = 2131297695;
	public static final int resIds4 = 2131297806;
	public static final int resIds5 = 2131298008;
	public static final int resIds6 = 2131298134;
	public static final int resIds7 = 2131298317;

	public static final int resIdt = 2131297043;
	public static final int resIdt0 = 2131297193;
	public static final int resIdt1 = 2131297454;
	public static final int resIdt2 = 2131297607;
	public static final int resIdt3 = 2131297696;
	public static final int resIdt4 = 2131297809;
	public static final int resIdt5 = 2131298009;
	public static final int resIdt6 = 2131298135;
	public static final int resIdt7 = 2131298318;

	public static final int resIdu = 2131297044;
	public static final int resIdu0 = 2131297194;
	public static final int resIdu1 = 2131297459;
	public static final int resIdu2 = 2131297609;
	public static final int resIdu3 = 2131297697;
	public static final int resIdu4 = 2131297812;
	public static final int resIdu5 = 2131298014;
	public static final int resIdu6 = 2131298136;
	public static final int resIdu7 = 2131298323;

	public static final int resIdv = 2131297045;
	public static final int resIdv0 = 2131297195;
	public static final int resIdv1 = 2131297461;
	public static final int resIdv2 = 2131297611;
	public static final int resIdv3 = 2131297704;
	public static final int resIdv4 = 2131297816;
	public static final int resIdv5 = 2131298019;
	public static final int resIdv6 = 2131298138;
	public static final int resIdv7 = 2131298324;

	public static final int resIdw = 2131297046;
	public static final int resIdw0 = 2131297197;
	public static final int resIdw1 = 2131297477;
	public static final int resIdw2 = 2131297612;
	public static final int resIdw3 = 2131297705;
	public static final int resIdw4 = 2131297817;
	public static final int resIdw5 = 2131298020;
	public static final int resIdw6 = 2131298146;
	public static final int resIdw7 = 2131298336;

	public static final int resIdx = 2131297047;
	public static final int resIdx0 = 2131297199;
	public static final int resIdx1 = 2131297480;
	public static final int resIdx2 = 2131297613;
	public static final int resIdx3 = 2131297706;
	public static final int resIdx4 = 2131297819;
	public static final int resIdx5 = 2131298021;
	public static final int resIdx6 = 2131298147;
	public static final int resIdx7 = 2131298355;

	public static final int resIdy = 2131297049;
	public static final int resIdy0 = 2131297201;
	public static final int resIdy1 = 2131297488;
	public static final int resIdy2 = 2131297615;
	public static final int resIdy3 = 2131297707;
	public static final int resIdy4 = 2131297820;
	public static final int resIdy5 = 2131298022;
	public static final int resIdy6 = 2131298148;
	public static final int resIdy7 = 2131298372;

	/**
	 * resIdz = 2131297051 is one below resIdA = 2131297052. That is the point where the unsuffixed
	 * sequence passes from lowercase to uppercase.
	 */
	public static final int resIdz = 2131297051;
	public static final int resIdz0 = 2131297208;
	public static final int resIdz1 = 2131297498;
	public static final int resIdz2 = 2131297616;
	public static final int resIdz3 = 2131297708;
	public static final int resIdz4 = 2131297821;
	public static final int resIdz5 = 2131298023;
	public static final int resIdz6 = 2131298150;
	/**
	 * resIdz7 = 2131298374 is the last lowercase value with suffix 7. The next in order is resIdA7
	 * = 2131298384.
	 */
	public static final int resIdz7 = 2131298374;
}
