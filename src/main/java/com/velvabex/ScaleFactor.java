/*
 * Exposes a flat set of static String-returning entry points whose bodies are all implemented in
 * native code rather than Java. The class keeps no state of its own. Each call crosses JNI into
 * the library that the static initializer loads, so that library must load before any method here
 * is first used. The methods take one of two shapes: no argument, or a single String value.
 * Callers get back whatever String the native side produces.
 */
package com.velvabex;

/**
 * Holds no instances or fields, and every member is static native, so the class only serves as a
 * namespace that binds Java names to native symbols.
 */
public class ScaleFactor {

    /**
     * JNI finds each native declaration by its fully qualified class name and method name.
     * Renaming a method or moving the class to another package breaks that link, and calls then
     * fail with UnsatisfiedLinkError at run time.
     */
    public static native String loca1();

    public static native String loca2();

    public static native String loca3();

    public static native String loca4();

    public static native String loca5();

    public static native String loca6();

    public static native String loca8();

    public static native String scale1();

    public static native String scale2();

    public static native String scale3();

    public static native String scale4();

    public static native String scale5();

    public static native String scale6();

    public static native String scale7();

    /**
     * This is the first declaration that takes one String. The value is passed through JNI as a
     * Java string, and the parameter and return types must match the native implementation
     * exactly.
     */
    public static native String scale8(String value);

    public static native String scale9(String value);

    public static native String scale10();

    public static native String scale11();

    public static native String scale12();

    public static native String scale13();

    public static native String scale14();

    public static native String scale15();

    public static native String scale16();

    public static native String scale17();

    public static native String scale19(String value);

    public static native String scale20(String value);

    public static native String scale21();

    public static native String scale22(String value);

    public static native String scale23();

    public static native String scale24();

    public static native String scale25();

    public static native String scale26();

    public static native String scale27();

    public static native String scale28();

    public static native String scale29();

    public static native String scale30(String value);

    public static native String scale31(String value);

    public static native String scale32();

    public static native String scale33(String value);

    public static native String scale34(String value);

    public static native String scale35(String value);

    public static native String scale36(String value);

    public static native String scale37(String value);

    public static native String scale38();

    public static native String scale39();

    public static native String scale40(String value);

    public static native String scale41(String value);

    public static native String scale43();

    public static native String scale44(String value);

    public static native String scale45();

    public static native String scale46(String value);

    public static native String scale47(String value);

    public static native String scale48();

    public static native String scale49(String value);

    public static native String scale50();

    public static native String scale51(String value);

    public static native String scale54();

    public static native String scale56();

    public static native String scale57();

    public static native String scale58();

    public static native String scale59();

    public static native String scale60();

    public static native String scale61();

    public static native String scale62(String value);

    public static native String scale63();

    public static native String scale64();

    public static native String scale65();

    public static native String scale67();

    public static native String scale68(String value);

    public static native String scale69(String value);

    public static native String scale70(String value);

    public static native String scale71(String value);

    public static native String scale72(String value);

    public static native String scale73(String value);

    public static native String scale74();

    public static native String scale75(String value);

    public static native String scale76();

    public static native String scale77();

    public static native String scale78();

    public static native String scale79();

    public static native String scale80();

    public static native String scale81();

    public static native String scale82();

    public static native String scale83();

    public static native String scale84();

    public static native String scale85();

    public static native String scale86(String value);

    public static native String scale87();

    public static native String scale88();

    public static native String scale89();

    public static native String scale90(String value);

    public static native String scale91();

    static {
        // Runs once, when the class is initialized and before any native method can be invoked. If
        // the library cannot be found or loaded, class initialization fails and the error appears
        // at the first use of the class.
        System.loadLibrary("native-lib");
    }
}
