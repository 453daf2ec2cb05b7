package io.realm;

public interface c3_2 {

    void C(double value);

    void C0(String value);

    double D();

    String E0();

    String F0();

    void G0(long value);

    double H0();

    void I0(String value);

    long J0();

    String K0();

    void L0(double value);

    void M0(String value);

    void N0(long value);

    long O();

    long a();

    void b(long value);

    void g(boolean value);

    boolean h();

    String m1();

    void q1(String value);
}
