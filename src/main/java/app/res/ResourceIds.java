/*
 * Declares only public static final fields: int constants with values from 0 to 64, and int arrays
 * of hexadecimal ids. Nothing in the class ties a constant to an array. Whether an index fits must
 * be checked against the length of the array it is used with. The same id often sits at different
 * positions in different arrays, and one index value recurs across many constants. So neither an
 * id's position nor an index's meaning carries over from one array to another.
 */
package app.res;

/**
 * Attribute arrays for styled resources, and the indices of single attributes within those arrays.
 */
public final class ResourceIds {
    /**
     * Each int field is a compile-time constant, so javac copies its literal value into every
     * class that reads it. Changing a value here reaches only callers that are recompiled. Values
     * run from 0 up to 64 (RES_G7). Used as an index, a value must be below the array's length: 64
     * needs an array of at least 65 entries.
     */
    public static final int RES_A0 = 16;
    public static final int RES_A1 = 10;
    /**
     * RES_A3 and RES_A4 on the next line both hold 6, just as RES_B3 and RES_B4 both hold 7. Equal
     * values are common here and do not make two constants name the same entry in the same array.
     * Using two equal constants as case labels in one switch is a compile error.
     */
    public static final int RES_A3 = 6;
    public static final int RES_A4 = 6;
    public static final int RES_A6 = 4;
    /**
     * Among the constants ending in 7, RES_N7 to RES_T7 take 0 to 6, and RES_I7 to RES_K7 repeat 0
     * to 2. RES_a7 to RES_y7 climb one by one from 30 to 54, RES_z7 is 57, and RES_A7 to RES_G7
     * are 58 to 64. No constant ending in 7 holds 7 to 29, 55 or 56.
     */
    public static final int RES_A7 = 58;
    public static final int RES_B0 = 17;
    public static final int RES_B1 = 11;
    public static final int RES_B3 = 7;
    public static final int RES_B4 = 7;
    /**
     * Zero picks the first entry of an array with at least one element. Applied to the zero-length
     * ATTRS_d, even index 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int RES_B5 = 0;
    public static final int RES_B6 = 5;
    public static final int RES_B7 = 59;
    public static final int RES_C0 = 18;
    public static final int RES_C1 = 12;
    public static final int RES_C3 = 8;
    public static final int RES_C4 = 8;
    public static final int RES_C5 = 1;
    public static final int RES_C6 = 6;
    public static final int RES_C7 = 60;
    /**
     * The letter-only constants restart several times. RES_D to RES_J are 0 to 6, and RES_N and
     * RES_P are both 0. RES_Q to RES_Z then climb from 1 to 10, for example RES_T is 4 and RES_Z
     * is 10. RES_l to RES_s run 0 to 7, and RES_v and RES_w are 0 and 1.
     */
    public static final int RES_D = 0;
    public static final int RES_D0 = 19;
    public static final int RES_D1 = 13;
    public static final int RES_D3 = 9;
    public static final int RES_D4 = 9;
    public static final int RES_D5 = 2;
    public static final int RES_D6 = 7;
    public static final int RES_D7 = 61;
    public static final int RES_E = 1;
    public static final int RES_E0 = 20;
    public static final int RES_E1 = 14;
    public static final int RES_E4 = 10;
    public static final int RES_E6 = 8;
    public static final int RES_E7 = 62;
    public static final int RES_F = 2;
    public static final int RES_F0 = 21;
    public static final int RES_F1 = 15;
    public static final int RES_F2 = 0;
    public static final int RES_F3 = 0;
    public static final int RES_F5 = 0;
    public static final int RES_F6 = 9;
    public static final int RES_F7 = 63;
    public static final int RES_G = 3;
    public static final int RES_G0 = 22;
    public static final int RES_G1 = 16;
    public static final int RES_G2 = 1;
    public static final int RES_G3 = 1;
    public static final int RES_G5 = 1;
    public static final int RES_G6 = 10;
    public static final int RES_G7 = 64;
    public static final int RES_H = 4;
    public static final int RES_H0 = 23;
    public static final int RES_H1 = 17;
    public static final int RES_H2 = 2;
    public static final int RES_H3 = 2;
    public static final int RES_H5 = 2;
    public static final int RES_H6 = 11;
    public static final int RES_I = 5;
    public static final int RES_I0 = 24;
    public static final int RES_I1 = 18;
    public static final int RES_I2 = 3;
    public static final int RES_I3 = 3;
    public static final int RES_I5 = 3;
    public static final int RES_I6 = 12;
    public static final int RES_I7 = 0;
    public static final int RES_J = 6;
    public static final int RES_J0 = 25;
    public static final int RES_J1 = 19;
    public static final int RES_J3 = 4;
    public static final int RES_J5 = 4;
    public static final int RES_J6 = 13;
    public static final int RES_J7 = 1;
    public static final int RES_K0 = 26;
    public static final int RES_K3 = 5;
    public static final int RES_K5 = 5;
    public static final int RES_K6 = 14;
    public static final int RES_K7 = 2;
    public static final int RES_L0 = 27;
    public static final int RES_L1 = 0;
    public static final int RES_L2 = 0;
    public static final int RES_L3 = 6;
    public static final int RES_L5 = 6;
    public static final int RES_L6 = 15;
    public static final int RES_M0 = 28;
    public static final int RES_M1 = 1;
    public static final int RES_M3 = 10;
    public static final int RES_M5 = 7;
    public static final int RES_M6 = 16;
    public static final int RES_N = 0;
    public static final int RES_N0 = 29;
    public static final int RES_N2 = 0;
    public static final int RES_N3 = 11;
    public static final int RES_N4 = 0;
    public static final int RES_N5 = 8;
    public static final int RES_N6 = 17;
    public static final int RES_N7 = 0;
    public static final int RES_O0 = 30;
    public static final int RES_O2 = 1;
    public static final int RES_O5 = 9;
    public static final int RES_O6 = 18;
    public static final int RES_O7 = 1;
    public static final int RES_P = 0;
    public static final int RES_P0 = 31;
    public static final int RES_P2 = 2;
    public static final int RES_P3 = 0;
    public static final int RES_P5 = 10;
    public static final int RES_P6 = 19;
    public static final int RES_P7 = 2;
    public static final int RES_Q = 1;
    public static final int RES_Q0 = 32;
    public static final int RES_Q2 = 3;
    public static final int RES_Q3 = 1;
    public static final int RES_Q5 = 11;
    public static final int RES_Q6 = 20;
    public static final int RES_Q7 = 3;
    public static final int RES_R = 2;
    public static final int RES_R0 = 33;
    public static final int RES_R2 = 4;
    public static final int RES_R5 = 12;
    public static final int RES_R6 = 21;
    public static final int RES_R7 = 4;
    public static final int RES_S = 3;
    public static final int RES_S0 = 34;
    public static final int RES_S2 = 5;
    public static final int RES_S3 = 0;
    public static final int RES_S4 = 0;
    public static final int RES_S5 = 13;
    public static final int RES_S6 = 22;
    public static final int RES_S7 = 5;
    public static final int RES_T = 4;
    public static final int RES_T0 = 35;
    public static final int RES_T2 = 6;
    public static final int RES_T3 = 1;
    public static final int RES_T5 = 14;
    public static final int RES_T6 = 23;
    public static final int RES_T7 = 6;
    public static final int RES_U = 5;
    public static final int RES_U0 = 36;
    public static final int RES_U2 = 7;
    public static final int RES_U4 = 0;
    public static final int RES_U5 = 15;
    public static final int RES_U6 = 24;
    public static final int RES_V = 6;
    public static final int RES_V0 = 37;
    public static final int RES_V2 = 8;
    public static final int RES_V3 = 0;
    public static final int RES_V5 = 16;
    public static final int RES_V6 = 25;
    public static final int RES_W = 7;
    /**
     * In the run RES_k0 to RES_z0 (0 to 15), continued by RES_A0 to RES_V0 (16 to 37), RES_W0
     * jumps to 39. That run has no 38, and RES_X0 and RES_Y0 follow as 40 and 41. RES_a0 to RES_f0
     * separately repeat 11 to 16.
     */
    public static final int RES_W0 = 39;
    public static final int RES_W2 = 9;
    public static final int RES_W3 = 1;
    public static final int RES_W5 = 17;
    public static final int RES_W6 = 26;
    public static final int RES_X = 8;
    public static final int RES_X0 = 40;
    public static final int RES_X2 = 10;
    public static final int RES_X4 = 0;
    public static final int RES_X5 = 18;
    public static final int RES_X6 = 27;
    public static final int RES_Y = 9;
    public static final int RES_Y0 = 41;
    public static final int RES_Y2 = 11;
    public static final int RES_Y3 = 0;
    public static final int RES_Y4 = 1;
    public static final int RES_Y5 = 19;
    public static final int RES_Y6 = 28;
    public static final int RES_Z = 10;
    public static final int RES_Z1 = 0;
    public static final int RES_Z2 = 12;
    public static final int RES_Z3 = 1;
    public static final int RES_Z4 = 2;
    public static final int RES_Z5 = 20;
    public static final int RES_Z6 = 29;
    public static final int RES_a0 = 11;
    public static final int RES_a1 = 0;
    public static final int RES_a2 = 1;
    public static final int RES_a3 = 13;
    public static final int RES_a4 = 2;
    public static final int RES_a5 = 3;
    public static final int RES_a6 = 21;
    public static final int RES_a7 = 30;
    public static final int RES_b0 = 12;
    public static final int RES_b1 = 1;
    public static final int RES_b3 = 14;
    public static final int RES_b5 = 4;
    public static final int RES_b6 = 22;
    public static final int RES_b7 = 31;
    public static final int RES_c0 = 13;
    public static final int RES_c1 = 2;
    public static final int RES_c3 = 15;
    public static final int RES_c4 = 0;
    public static final int RES_c5 = 5;
    public static final int RES_c6 = 23;
    public static final int RES_c7 = 32;
    public static final int RES_d0 = 14;
    public static final int RES_d1 = 3;
    public static final int RES_d2 = 0;
    public static final int RES_d3 = 16;
    public static final int RES_d4 = 1;
    public static final int RES_d5 = 6;
    public static final int RES_d6 = 24;
    public static final int RES_d7 = 33;
    public static final int RES_e0 = 15;
    public static final int RES_e1 = 4;
    /**
     * RES_d3 is 16 and RES_e3 is 19, so the lowercase run ending in 3 has no 17 or 18 before
     * RES_f3 reaches 20.
     */
    public static final int RES_e3 = 19;
    public static final int RES_e4 = 2;
    public static final int RES_e5 = 7;
    public static final int RES_e6 = 25;
    public static final int RES_e7 = 34;
    public static final int RES_f0 = 16;
    public static final int RES_f1 = 5;
    public static final int RES_f2 = 0;
    public static final int RES_f3 = 20;
    public static final int RES_f5 = 8;
    public static final int RES_f7 = 35;
    public static final int RES_g1 = 6;
    public static final int RES_g2 = 1;
    public static final int RES_g5 = 9;
    public static final int RES_g6 = 0;
    public static final int RES_g7 = 36;
    public static final int RES_h3 = 0;
    public static final int RES_h4 = 0;
    public static final int RES_h6 = 1;
    public static final int RES_h7 = 37;
    /**
     * RES_i0 and RES_n0 are both 3, so a lookup keyed by value cannot tell them apart, and a
     * switch cannot list both as cases.
     */
    public static final int RES_i0 = 3;
    public static final int RES_i3 = 1;
    public static final int RES_i4 = 1;
    public static final int RES_i6 = 2;
    public static final int RES_i7 = 38;
    public static final int RES_j1 = 0;
    public static final int RES_j3 = 2;
    public static final int RES_j4 = 2;
    public static final int RES_j6 = 3;
    public static final int RES_j7 = 39;
    public static final int RES_k0 = 0;
    public static final int RES_k1 = 1;
    public static final int RES_k2 = 0;
    public static final int RES_k6 = 4;
    public static final int RES_k7 = 40;
    public static final int RES_l = 0;
    public static final int RES_l0 = 1;
    public static final int RES_l2 = 1;
    public static final int RES_l3 = 1;
    public static final int RES_l5 = 0;
    public static final int RES_l6 = 5;
    public static final int RES_l7 = 41;
    public static final int RES_m = 1;
    public static final int RES_m0 = 2;
    public static final int RES_m1 = 0;
    public static final int RES_m2 = 2;
    public static final int RES_m3 = 2;
    public static final int RES_m5 = 1;
    public static final int RES_m6 = 6;
    public static final int RES_m7 = 42;
    public static final int RES_n = 2;
    public static final int RES_n0 = 3;
    public static final int RES_n1 = 1;
    public static final int RES_n3 = 3;
    public static final int RES_n5 = 2;
    public static final int RES_n6 = 7;
    public static final int RES_n7 = 43;
    public static final int RES_o = 3;
    public static final int RES_o0 = 4;
    public static final int RES_o1 = 2;
    public static final int RES_o3 = 4;
    public static final int RES_o5 = 3;
    public static final int RES_o6 = 8;
    public static final int RES_o7 = 44;
    public static final int RES_p = 4;
    public static final int RES_p0 = 5;
    public static final int RES_p3 = 6;
    public static final int RES_p5 = 4;
    public static final int RES_p6 = 9;
    public static final int RES_p7 = 45;
    public static final int RES_q = 5;
    public static final int RES_q0 = 6;
    public static final int RES_q1 = 0;
    public static final int RES_q3 = 7;
    public static final int RES_q5 = 5;
    public static final int RES_q6 = 10;
    public static final int RES_q7 = 46;
    public static final int RES_r = 6;
    public static final int RES_r0 = 7;
    public static final int RES_r1 = 1;
    public static final int RES_r2 = 0;
    public static final int RES_r3 = 8;
    public static final int RES_r5 = 6;
    /**
     * RES_q6 is 10, RES_r6 is 12 and RES_s6 is 14, so the lowercase run ending in 6 skips 11 and
     * 13. The uppercase run uses those values instead: RES_H6 is 11 and RES_J6 is 13.
     */
    public static final int RES_r6 = 12;
    public static final int RES_r7 = 47;
    public static final int RES_s = 7;
    public static final int RES_s0 = 8;
    public static final int RES_s1 = 2;
    public static final int RES_s2 = 1;
    public static final int RES_s3 = 9;
    public static final int RES_s5 = 7;
    public static final int RES_s6 = 14;
    public static final int RES_s7 = 48;
    public static final int RES_t0 = 9;
    public static final int RES_t1 = 3;
    public static final int RES_t2 = 2;
    public static final int RES_t7 = 49;
    public static final int RES_u0 = 10;
    public static final int RES_u1 = 4;
    public static final int RES_u3 = 0;
    public static final int RES_u4 = 0;
    public static final int RES_u6 = 0;
    public static final int RES_u7 = 50;
    public static final int RES_v = 0;
    public static final int RES_v0 = 11;
    public static final int RES_v1 = 5;
    public static final int RES_v3 = 1;
    public static final int RES_v4 = 1;
    public static final int RES_v7 = 51;
    public static final int RES_w = 1;
    public static final int RES_w0 = 12;
    public static final int RES_w1 = 6;
    public static final int RES_w3 = 2;
    public static final int RES_w4 = 2;
    public static final int RES_w6 = 0;
    public static final int RES_w7 = 52;
    public static final int RES_x0 = 13;
    public static final int RES_x1 = 7;
    public static final int RES_x3 = 3;
    public static final int RES_x4 = 3;
    public static final int RES_x6 = 1;
    public static final int RES_x7 = 53;
    public static final int RES_y0 = 14;
    public static final int RES_y1 = 8;
    public static final int RES_y3 = 4;
    public static final int RES_y4 = 4;
    public static final int RES_y6 = 2;
    public static final int RES_y7 = 54;
    public static final int RES_z0 = 15;
    public static final int RES_z1 = 9;
    public static final int RES_z3 = 5;
    public static final int RES_z4 = 5;
    public static final int RES_z6 = 3;
    /**
     * Fields are sorted by name in character order, uppercase before lowercase, not by value.
     * Adjacent lines say nothing about adjacent indices. Checking whether a value is already taken
     * means searching by value.
     */
    public static final int RES_z7 = 57;
    /**
     * Twenty-nine ids in ascending order, so valid indices are 0 to 28. Inserting an id mid-array
     * moves every later id up one place. Any int constant that counted a later position would then
     * select a different id: 0x7f0401ab, now at index 12, would move to 13.
     */
    public static final int[] ATTRS_a = new int[] {
        0x7f040073, 0x7f04007a, 0x7f04007b, 0x7f04012a,
        0x7f04012b, 0x7f04012c, 0x7f04012d, 0x7f04012e,
        0x7f04012f, 0x7f040155, 0x7f04016b, 0x7f04016c,
        0x7f0401ab, 0x7f040210, 0x7f040217, 0x7f04021e,
        0x7f04021f, 0x7f040222, 0x7f040236, 0x7f04024f,
        0x7f0402d5, 0x7f040354, 0x7f04038a, 0x7f040391,
        0x7f040392, 0x7f040402, 0x7f040406, 0x7f040474,
        0x7f040481
    };
    /**
     * The single id gives index 0 as the only valid index. The same id also opens ATTRS_U1 and
     * ATTRS_B2. final fixes the array reference only; elements can still be written, and every
     * reader of the field sees such a write.
     */
    public static final int[] ATTRS_b = new int[] {
        0x010100b3
    };
    /**
     * This one id also stands at index 0 of ATTRS_h0 and at index 11 of ATTRS_P1. An index counted
     * in one of these arrays does not select the same id in another.
     */
    public static final int[] ATTRS_c = new int[] {
        0x0101013f
    };
    /**
     * Length 0: every index, 0 included, throws ArrayIndexOutOfBoundsException, and a for-each
     * loop over it runs zero times. Class initialization creates this instance once, and every
     * reader of the field shares it.
     */
    public static final int[] ATTRS_d = new int[0];
    /**
     * Shares five of its six ids with ATTRS_a, at other positions. 0x7f040210 is index 3 here but
     * index 13 in ATTRS_a. Counting from ATTRS_a's elements: 0x7f040073 is 0, 0x7f04007a is 1, and
     * so on up to 0x7f0401ab at 12 and 0x7f040210 at 13.
     */
    public static final int[] ATTRS_e = new int[] {
        0x7f040073, 0x7f04007a, 0x7f040102, 0x7f040210,
        0x7f040406, 0x7f040481
    };
    public static final int[] ATTRS_f = new int[] {
        0x7f0401c6, 0x7f04023c
    };
    /**
     * Ids starting 0x0101 and ids starting 0x7f04 are mixed here in ascending numeric order, which
     * puts the single 0x0101 value at index 0 and the seven others at 1 to 7.
     */
    public static final int[] ATTRS_g = new int[] {
        0x010100f2, 0x7f0400af, 0x7f0400b0, 0x7f0402ca,
        0x7f0402cb, 0x7f04034f, 0x7f0403d6, 0x7f0403d8
    };
    /**
     * Holds the same six ids in the same order as ATTRS_v5, yet the two are separate array
     * objects. Comparing them with == gives false, Arrays.equals gives true, and an element
     * written into one does not show up in the other.
     */
    public static final int[] ATTRS_h = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d
    };
    public static final int[] ATTRS_i = new int[] {
        0x010100d0, 0x01010199
    };
    /**
     * Its first id, 0x01010199, is also index 1 of ATTRS_i and the only entry of ATTRS_w5. The
     * positions of one id differ by array.
     */
    public static final int[] ATTRS_j = new int[] {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    /**
     * 0x7f0401ab sits at index 3 here, at index 12 in ATTRS_a and at index 1 in ATTRS_L. One id
     * has no fixed position across arrays.
     */
    public static final int[] ATTRS_k = new int[] {
        0x010100d4, 0x0101048f, 0x01010540, 0x7f0401ab,
        0x7f0401c7, 0x7f0402c0, 0x7f0402c1, 0x7f0403fc
    };
    public static final int[] ATTRS_t = new int[] {
        0x7f0403f5, 0x7f0403f6, 0x7f0403f8, 0x7f0403f9
    };
    public static final int[] ATTRS_u = new int[] {
        0x7f0402b8, 0x7f0402b9
    };
    public static final int[] ATTRS_x = new int[] {
        0x01010119, 0x7f0403ea, 0x7f040472, 0x7f040473
    };
    public static final int[] ATTRS_y = new int[] {
        0x01010142, 0x7f04046e, 0x7f04046f, 0x7f040470
    };
    public static final int[] ATTRS_z = new int[] {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
        0x01010170, 0x01010392, 0x01010393
    };
    /**
     * Twenty-two entries, indices 0 to 21. Its last four ids also close ATTRS_f6 at other
     * positions: 0x7f040432 is index 20 here and index 14 in ATTRS_f6.
     */
    public static final int[] ATTRS_A = new int[] {
        0x01010034, 0x7f04006d, 0x7f04006e, 0x7f04006f,
        0x7f040070, 0x7f040071, 0x7f040177, 0x7f040178,
        0x7f040179, 0x7f04017a, 0x7f04017c, 0x7f04017d,
        0x7f04017e, 0x7f04017f, 0x7f0401ae, 0x7f0401e1,
        0x7f0401f9, 0x7f040202, 0x7f040267, 0x7f0402c3,
        0x7f040432, 0x7f040455
    };
    /**
     * 127 ids, so valid indices are 0 to 126. The first two start 0x0101 and the remaining 125
     * start 0x7f04, and the whole array stays in ascending order.
     */
    public static final int[] ATTRS_B = new int[] {
        0x01010057, 0x010100ae, 0x7f040032, 0x7f040033,
        0x7f040034, 0x7f040035, 0x7f040036, 0x7f040037,
        0x7f040038, 0x7f040039, 0x7f04003a, 0x7f04003b,
        0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f040040,
        0x7f040041, 0x7f040042, 0x7f040043, 0x7f040044,
        0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048,
        0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c,
        0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050,
        0x7f040051, 0x7f040052, 0x7f040056, 0x7f040057,
        0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04006c,
        0x7f040097, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa,
        0x7f0400ab, 0x7f0400ac, 0x7f0400b2, 0x7f0400b3,
        0x7f0400cf, 0x7f0400d8, 0x7f04010a, 0x7f04010b,
        0x7f04010c, 0x7f04010d, 0x7f04010e, 0x7f04010f,
        0x7f040110, 0x7f040117, 0x7f040118, 0x7f04011f,
        0x7f040139, 0x7f040167, 0x7f040168, 0x7f040169,
        0x7f040170, 0x7f040172, 0x7f040182, 0x7f040183,
        0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f04021e,
        0x7f040230, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8,
        0x7f0402c9, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce,
        0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2,
        0x7f0402d3, 0x7f0402d4, 0x7f04036e, 0x7f04036f,
        0x7f040370, 0x7f040389, 0x7f04038b, 0x7f04039a,
        0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f0403bf,
        0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403e2,
        0x7f0403e3, 0x7f04040e, 0x7f04043d, 0x7f04043f,
        0x7f040440, 0x7f040441, 0x7f040443, 0x7f040444,
        0x7f040445, 0x7f040446, 0x7f04044e, 0x7f04044f,
        0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488,
        0x7f0404a7, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7,
        0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb,
        0x7f0404bc, 0x7f0404bd, 0x7f0404be
    };
    public static final int[] ATTRS_C = new int[] {
        0x7f040074, 0x7f040080, 0x7f040082, 0x7f040220,
        0x7f040309, 0x7f04035b, 0x7f0404a6
    };
    public static final int[] ATTRS_K = new int[] {
        0x01010139, 0x7f040215, 0x7f040237, 0x7f040326,
        0x7f0403cc, 0x7f0403ce, 0x7f04048f, 0x7f040492,
        0x7f040494
    };
    /**
     * Eleven entries, indices 0 to 10. The ids at indices 8 to 10 (0x7f040367, 0x7f040369,
     * 0x7f04036a) are indices 0 to 2 of ATTRS_q2 and indices 12 to 14 of ATTRS_O.
     */
    public static final int[] ATTRS_L = new int[] {
        0x7f04007c, 0x7f0401ab, 0x7f0401d5, 0x7f0401d6,
        0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f040218,
        0x7f040367, 0x7f040369, 0x7f04036a
    };
    public static final int[] ATTRS_M = new int[] {
        0x7f040247
    };
    /**
     * Eighteen entries in ascending order. Indices 0 and 1 hold the two 0x0101 ids, and 2 to 17
     * hold 0x7f04 ids, ending with 0x7f0403c6 and 0x7f0403c9. Those same two ids also make up all
     * of ATTRS_U3.
     */
    public static final int[] ATTRS_O = new int[] {
        0x0101011f, 0x01010440, 0x7f04007c, 0x7f040089,
        0x7f04008a, 0x7f04008b, 0x7f04008c, 0x7f04008d,
        0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040208,
        0x7f040367, 0x7f040369, 0x7f04036a, 0x7f04036d,
        0x7f0403c6, 0x7f0403c9
    };
    public static final int[] ATTRS_g0 = new int[] {
        0x7f04005d
    };
    /**
     * Thirteen entries, indices 0 to 12. ATTRS_h5 holds 0x7f040130 to 0x7f040136 without gaps.
     * This array skips 0x7f040132 and 0x7f040135, so 0x7f040133 is index 10 here but index 3 in
     * ATTRS_h5.
     */
    public static final int[] ATTRS_h0 = new int[] {
        0x0101013f, 0x01010140, 0x7f0400b8, 0x7f0400b9,
        0x7f0400ba, 0x7f0400bc, 0x7f0400bd, 0x7f0400be,
        0x7f040130, 0x7f040131, 0x7f040133, 0x7f040134,
        0x7f040136
    };
    /**
     * Forty-two entries, indices 0 to 41. The seven 0x0101 ids fill indices 0 to 6, and the
     * thirty-five 0x7f04 ids fill 7 to 41.
     */
    public static final int[] ATTRS_j0 = new int[] {
        0x01010034, 0x01010095, 0x01010098, 0x010100ab,
        0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400d2,
        0x7f0400d3, 0x7f0400d6, 0x7f0400d7, 0x7f0400d9,
        0x7f0400da, 0x7f0400db, 0x7f0400dd, 0x7f0400de,
        0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2,
        0x7f0400e3, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea,
        0x7f0400ec, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd,
        0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101,
        0x7f0401bb, 0x7f040216, 0x7f040224, 0x7f040228,
        0x7f0403ae, 0x7f0403c6, 0x7f0403c9, 0x7f0403d3,
        0x7f040451, 0x7f04045a
    };
    public static final int[] ATTRS_Z0 = new int[] {
        0x7f0400d1, 0x7f0400e4, 0x7f0400e5, 0x7f0400e6,
        0x7f0403c3, 0x7f0403d9, 0x7f0403da
    };
    public static final int[] ATTRS_h1 = new int[] {
        0x7f040238, 0x7f04023a, 0x7f04023b
    };
    public static final int[] ATTRS_i1 = new int[] {
        0x7f0400f7, 0x7f0400fa
    };
    public static final int[] ATTRS_l1 = new int[] {
        0x7f0400f8, 0x7f040301, 0x7f0403c4
    };
    /**
     * Twenty ids, indices 0 to 19, ascending from 0x7f040106 to 0x7f040484.
     */
    public static final int[] ATTRS_p1 = new int[] {
        0x7f040106, 0x7f040107, 0x7f040137, 0x7f0401c9,
        0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd,
        0x7f0401ce, 0x7f0401cf, 0x7f0401d4, 0x7f040204,
        0x7f04030d, 0x7f0403ba, 0x7f0403bc, 0x7f0403fd,
        0x7f040474, 0x7f040476, 0x7f040477, 0x7f040484
    };
    public static final int[] ATTRS_K1 = new int[] {
        0x7f040272, 0x7f040273
    };
    public static final int[] ATTRS_N1 = new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f04005e,
        0x7f040263
    };
    public static final int[] ATTRS_O1 = new int[] {
        0x01010107, 0x7f0400ad, 0x7f0400b6, 0x7f0400b7
    };
    /**
     * 123 ids, indices 0 to 122. It shares a long ascending run starting at 0x7f040274 with
     * ATTRS_Q1, ATTRS_S1 and ATTRS_z2. Each of those arrays starts the run at a different index,
     * so the same id never shares a position across them.
     */
    public static final int[] ATTRS_P1 = new int[] {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325,
        0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f040061,
        0x7f040062, 0x7f040084, 0x7f040085, 0x7f040086,
        0x7f0400cb, 0x7f040125, 0x7f040126, 0x7f040176,
        0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8,
        0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec,
        0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0,
        0x7f0401f1, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5,
        0x7f0401f6, 0x7f0401f7, 0x7f040274, 0x7f040275,
        0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279,
        0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
        0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
        0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285,
        0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289,
        0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d,
        0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291,
        0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295,
        0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
        0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d,
        0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
        0x7f0402a3, 0x7f0402a4, 0x7f0402a8, 0x7f0402a9,
        0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad,
        0x7f0402ae, 0x7f0402b1, 0x7f0402bb, 0x7f040349,
        0x7f04034a, 0x7f040376, 0x7f04037d, 0x7f040382,
        0x7f040394, 0x7f040395, 0x7f040396, 0x7f040497,
        0x7f040499, 0x7f04049b, 0x7f0404ac
    };
    /**
     * 114 ids, indices 0 to 113. Like ATTRS_P1 it holds 0x7f040286. ATTRS_S1 goes from 0x7f040285
     * straight to 0x7f040287, so positions after that point drift one further apart between this
     * array and ATTRS_S1.
     */
    public static final int[] ATTRS_Q1 = new int[] {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
        0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
        0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
        0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
        0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
        0x0101053c, 0x7f040084, 0x7f040085, 0x7f040086,
        0x7f0400cb, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2,
        0x7f0400f3, 0x7f0400f4, 0x7f040122, 0x7f040125,
        0x7f040126, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7,
        0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
        0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef,
        0x7f0401f0, 0x7f0401f1, 0x7f0401f3, 0x7f0401f4,
        0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f04026b,
        0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
        0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b,
        0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f,
        0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283,
        0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287,
        0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b,
        0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f,
        0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293,
        0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297,
        0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b,
        0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f,
        0x7f0402a0, 0x7f0402a1, 0x7f0402a3, 0x7f0402a4,
        0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
        0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402b1,
        0x7f0402b6, 0x7f0402bb
    };
    public static final int[] ATTRS_R1 = new int[] {
        0x7f040128, 0x7f040381
    };
    /**
     * 121 ids, indices 0 to 120. Up to index 12 it matches ATTRS_P1. It then inserts 0x010101b5
     * and 0x010101b6, so later ids sit two places further on: 0x0101031f is index 13 in ATTRS_P1
     * and index 15 here. It also lacks 0x7f040286 and 0x7f04029d, which changes the offset again.
     */
    public static final int[] ATTRS_S1 = new int[] {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
        0x01010440, 0x7f040061, 0x7f040062, 0x7f040084,
        0x7f040085, 0x7f040086, 0x7f0400cb, 0x7f040121,
        0x7f040125, 0x7f040126, 0x7f040165, 0x7f040176,
        0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8,
        0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec,
        0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0,
        0x7f0401f1, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5,
        0x7f0401f6, 0x7f0401f7, 0x7f040274, 0x7f040275,
        0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279,
        0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
        0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
        0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285,
        0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
        0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e,
        0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
        0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296,
        0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a,
        0x7f04029b, 0x7f04029c, 0x7f04029e, 0x7f04029f,
        0x7f0402a0, 0x7f0402a1, 0x7f0402a3, 0x7f0402a4,
        0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
        0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402b1,
        0x7f0402bb, 0x7f040349, 0x7f04034a, 0x7f040376,
        0x7f04037d, 0x7f040382, 0x7f040396, 0x7f040499,
        0x7f04049b
    };
    public static final int[] ATTRS_T1 = new int[] {
        0x7f040262, 0x7f0403fb
    };
    /**
     * Seven ids. It begins with the id that is the only entry of ATTRS_b, so index 0 selects the
     * same id in both arrays.
     */
    public static final int[] ATTRS_U1 = new int[] {
        0x010100b3, 0x7f04026f, 0x7f040270, 0x7f040271,
        0x7f0402a2, 0x7f0402af, 0x7f0402b0
    };
    public static final int[] ATTRS_V1 = new int[] {
        0x7f04006a, 0x7f04014f, 0x7f040150, 0x7f040151,
        0x7f040152, 0x7f040153, 0x7f040154, 0x7f040156,
        0x7f040157, 0x7f040158, 0x7f040323
    };
    public static final int[] ATTRS_W1 = new int[] {
        0x7f040068, 0x7f040069, 0x7f040083, 0x7f040109,
        0x7f04017b, 0x7f040207, 0x7f0403e1, 0x7f040462
    };
    public static final int[] ATTRS_X1 = new int[] {
        0x7f040105, 0x7f0401ab, 0x7f0401d0, 0x7f040216,
        0x7f0403d3, 0x7f0403d7
    };
    public static final int[] ATTRS_Y1 = new int[] {
        0x7f040087, 0x7f040088
    };
    /**
     * Seventeen ids, indices 0 to 16, with the lone 0x0101 id at index 0.
     */
    public static final int[] ATTRS_b2 = new int[] {
        0x0101000e, 0x7f04007c, 0x7f04007d, 0x7f040096,
        0x7f0401ab, 0x7f0401bb, 0x7f0401da, 0x7f0401db,
        0x7f040216, 0x7f040221, 0x7f04030b, 0x7f040390,
        0x7f0403ae, 0x7f0403c6, 0x7f0403c9, 0x7f0403d3,
        0x7f0404a3
    };
    /**
     * Its only id, 0x7f040087, is also index 0 of ATTRS_Y1, which adds 0x7f040088 at index 1.
     */
    public static final int[] ATTRS_c2 = new int[] {
        0x7f040087
    };
    public static final int[] ATTRS_e2 = new int[] {
        0x7f040258, 0x7f0402c4
    };
    public static final int[] ATTRS_h2 = new int[] {
        0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd,
        0x7f0401fe, 0x7f0401ff, 0x7f040200
    };
    public static final int[] ATTRS_i2 = new int[] {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f0401f8, 0x7f040201, 0x7f040202,
        0x7f040203, 0x7f0404a0
    };
    public static final int[] ATTRS_j2 = new int[] {
        0x01010109, 0x01010200, 0x7f040205
    };
    public static final int[] ATTRS_n2 = new int[] {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] ATTRS_o2 = new int[] {
        0x010101a5, 0x01010514
    };
    public static final int[] ATTRS_p2 = new int[] {
        0x7f040060, 0x7f040093, 0x7f0400a7, 0x7f040138,
        0x7f04014c, 0x7f040231, 0x7f040232, 0x7f040233,
        0x7f040234, 0x7f040365, 0x7f0403b0, 0x7f0403b1,
        0x7f0403b3, 0x7f0404ae
    };
    public static final int[] ATTRS_q2 = new int[] {
        0x7f040367, 0x7f040369, 0x7f04036a, 0x7f04036d
    };
    /**
     * Nineteen ids, indices 0 to 18. The 0x0101 ids end at index 11, and the 0x7f04 ids run from
     * 12 to 18.
     */
    public static final int[] ATTRS_u2 = new int[] {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322,
        0x01010323, 0x01010324, 0x01010325, 0x01010326,
        0x01010327, 0x01010328, 0x010103fa, 0x01010440,
        0x7f04014e, 0x7f040206, 0x7f040349, 0x7f04034b,
        0x7f040497, 0x7f040499, 0x7f04049b
    };
    public static final int[] ATTRS_v2 = new int[] {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f04014e, 0x7f040206,
        0x7f040349, 0x7f04034b, 0x7f040499, 0x7f04049b,
        0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3,
        0x7f0404b4
    };
    public static final int[] ATTRS_w2 = new int[] {
        0x7f04014e, 0x7f040176, 0x7f040206, 0x7f040260,
        0x7f04034b, 0x7f040376, 0x7f040378, 0x7f040379,
        0x7f04037a, 0x7f04037b, 0x7f0403db, 0x7f040499
    };
    /**
     * Matches ATTRS_v2 for indices 0 to 15. At index 16 this array has 0x7f0404af where ATTRS_v2
     * has 0x7f0404b0, so the tail is shifted by one. 0x7f0404b0 is index 17 here and index 16
     * there, and both arrays have 21 entries.
     */
    public static final int[] ATTRS_x2 = new int[] {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f04014e, 0x7f040206,
        0x7f040349, 0x7f04034b, 0x7f040499, 0x7f04049b,
        0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2,
        0x7f0404b3
    };
    public static final int[] ATTRS_y2 = new int[] {
        0x7f040206, 0x7f04034b, 0x7f04034c, 0x7f04034d,
        0x7f04035d, 0x7f04035f, 0x7f040360, 0x7f04049d,
        0x7f04049e, 0x7f04049f, 0x7f0404a9, 0x7f0404aa,
        0x7f0404ab
    };
    /**
     * Seventy-five ids, indices 0 to 74. Its ascending run goes from 0x7f040295 straight to
     * 0x7f040297, without the 0x7f040296 that ATTRS_P1 and ATTRS_Q1 contain.
     */
    public static final int[] ATTRS_z2 = new int[] {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
        0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f040084, 0x7f040085, 0x7f040086,
        0x7f0400cb, 0x7f040125, 0x7f040126, 0x7f040274,
        0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278,
        0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c,
        0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280,
        0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284,
        0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288,
        0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028c,
        0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290,
        0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294,
        0x7f040295, 0x7f040297, 0x7f040298, 0x7f040299,
        0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d,
        0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
        0x7f0402a3, 0x7f0402a4, 0x7f0402a8, 0x7f0402a9,
        0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad,
        0x7f0402ae, 0x7f0402b1, 0x7f0402bb, 0x7f04030a,
        0x7f04030f, 0x7f040325, 0x7f040329
    };
    /**
     * Nine ids, indices 0 to 8. 0x010100c4 sits at index 1 here, while it opens ATTRS_Z7, ATTRS_P1
     * and ATTRS_z2 at index 0.
     */
    public static final int[] ATTRS_A2 = new int[] {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127,
        0x01010128, 0x7f04016c, 0x7f040171, 0x7f040310,
        0x7f0403d2
    };
    public static final int[] ATTRS_B2 = new int[] {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] ATTRS_C2 = new int[] {
        0x7f040235, 0x7f040239
    };
    public static final int[] ATTRS_D2 = new int[] {
        0x010102ac, 0x010102ad
    };
    public static final int[] ATTRS_E2 = new int[] {
        0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078
    };
    public static final int[] ATTRS_J2 = new int[] {
        0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed,
        0x7f0402ee
    };
    public static final int[] ATTRS_K2 = new int[] {
        0x01010220
    };
    public static final int[] ATTRS_M2 = new int[] {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
        0x010101ba, 0x010101e5, 0x7f04007c, 0x7f04007d,
        0x7f040140, 0x7f0401ab, 0x7f040222, 0x7f040225,
        0x7f040226, 0x7f040227, 0x7f040229, 0x7f04022a,
        0x7f0403ae, 0x7f0403c6, 0x7f0403c9, 0x7f0403fe,
        0x7f0403ff
    };
    public static final int[] ATTRS_g3 = new int[] {
        0x7f0400d0, 0x7f0403c3, 0x7f0403da
    };
    public static final int[] ATTRS_k3 = new int[] {
        0x0101020d, 0x7f04015b, 0x7f04015c, 0x7f04015d,
        0x7f04015e, 0x7f040359, 0x7f04039b, 0x7f0404bf,
        0x7f0404c0, 0x7f0404c1
    };
    public static final int[] ATTRS_t3 = new int[] {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
        0x7f040245, 0x7f040251, 0x7f040252, 0x7f040259,
        0x7f04025a, 0x7f04025e
    };
    public static final int[] ATTRS_E3 = new int[] {
        0x010101e5, 0x7f0400bb, 0x7f0400d2, 0x7f0400d4,
        0x7f0400d5, 0x7f0400d6, 0x7f0403ae, 0x7f0403c6,
        0x7f0403c9, 0x7f0403f7, 0x7f0403fe, 0x7f0403ff
    };
    public static final int[] ATTRS_O3 = new int[] {
        0x7f0400b6, 0x7f0404a4
    };
    /**
     * Holds exactly the same two ids in the same order as ATTRS_O3, but as a separate array
     * object. Writing an element of one leaves the other unchanged, and == between them is false.
     */
    public static final int[] ATTRS_R3 = new int[] {
        0x7f0400b6, 0x7f0404a4
    };
    public static final int[] ATTRS_U3 = new int[] {
        0x7f0403c6, 0x7f0403c9
    };
    public static final int[] ATTRS_X3 = new int[] {
        0x010104b6, 0x0101057f, 0x7f0402c3
    };
    /**
     * Differs from ATTRS_X3 only at index 0. Indices 1 and 2 hold the same ids, 0x0101057f and
     * 0x7f0402c3, in both arrays.
     */
    public static final int[] ATTRS_b4 = new int[] {
        0x01010034, 0x0101057f, 0x7f0402c3
    };
    public static final int[] ATTRS_f4 = new int[] {
        0x7f0400f9, 0x7f040261
    };
    public static final int[] ATTRS_g4 = new int[] {
        0x7f040353, 0x7f040403, 0x7f040475
    };
    public static final int[] ATTRS_k4 = new int[] {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
        0x010101df, 0x010101e0
    };
    /**
     * Twenty-three ids, indices 0 to 22. It holds five of ATTRS_k4's six ids but not 0x010101e0,
     * so it is not a superset of that array.
     */
    public static final int[] ATTRS_l4 = new int[] {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
        0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
        0x0101026f, 0x7f04003f, 0x7f040053, 0x7f040055,
        0x7f04005f, 0x7f040129, 0x7f040229, 0x7f04022a,
        0x7f04035c, 0x7f0403cd, 0x7f04048a
    };
    public static final int[] ATTRS_m4 = new int[] {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130, 0x01010131, 0x7f04038f,
        0x7f040400
    };
    public static final int[] ATTRS_n4 = new int[] {
        0x7f04032a, 0x7f04032b, 0x7f04032c, 0x7f04032d,
        0x7f04032e, 0x7f04032f
    };
    public static final int[] ATTRS_o4 = new int[] {
        0x7f040061, 0x7f040062, 0x7f040176, 0x7f040348,
        0x7f04034a, 0x7f040376, 0x7f040394, 0x7f040395,
        0x7f040396, 0x7f040499
    };
    public static final int[] ATTRS_p4 = new int[] {
        0x7f04035e, 0x7f040361
    };
    public static final int[] ATTRS_q4 = new int[] {
        0x7f040065, 0x7f04014d, 0x7f04026b, 0x7f040332,
        0x7f040349, 0x7f0403d4
    };
    public static final int[] ATTRS_r4 = new int[] {
        0x7f04015f, 0x7f04026c
    };
    public static final int[] ATTRS_s4 = new int[] {
        0x7f04042e, 0x7f04042f, 0x7f040430
    };
    public static final int[] ATTRS_t4 = new int[] {
        0x7f04007c, 0x7f0401ab, 0x7f040244, 0x7f040249,
        0x7f04024a, 0x7f040250, 0x7f04025c, 0x7f04025d,
        0x7f04025e, 0x7f040266, 0x7f040321
    };
    public static final int[] ATTRS_F4 = new int[] {
        0x7f04020f, 0x7f040322
    };
    /**
     * Twenty-three ids, indices 0 to 22. 0x7f04020f is index 4 here and index 0 in ATTRS_F4.
     */
    public static final int[] ATTRS_G4 = new int[] {
        0x010100d4, 0x010100dd, 0x0101011f, 0x7f0401ab,
        0x7f04020f, 0x7f040244, 0x7f040246, 0x7f040248,
        0x7f040249, 0x7f04024a, 0x7f04024d, 0x7f040251,
        0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255,
        0x7f040256, 0x7f040257, 0x7f04025b, 0x7f04025e,
        0x7f040321, 0x7f0403c6, 0x7f0403c9
    };
    public static final int[] ATTRS_H4 = new int[] {
        0x7f0400f6, 0x7f04042c
    };
    public static final int[] ATTRS_I4 = new int[] {
        0x7f04006b, 0x7f040173, 0x7f040174, 0x7f040175,
        0x7f0402c2, 0x7f040306, 0x7f04030e, 0x7f04034e,
        0x7f040357, 0x7f040363, 0x7f0403af, 0x7f0403e5,
        0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9,
        0x7f04048b, 0x7f04048c, 0x7f04048d
    };
    public static final int[] ATTRS_J4 = new int[] {
        0x01010176, 0x010102c9, 0x7f040364
    };
    public static final int[] ATTRS_K4 = new int[] {
        0x7f0403f4
    };
    public static final int[] ATTRS_L4 = new int[] {
        0x010100dc, 0x0101031f, 0x7f040296, 0x7f040349,
        0x7f0404ac
    };
    public static final int[] ATTRS_M4 = new int[] {
        0x7f040301
    };
    public static final int[] ATTRS_O4 = new int[] {
        0x7f040327, 0x7f0404a5
    };
    public static final int[] ATTRS_P4 = new int[] {
        0x7f040366, 0x7f04036c
    };
    public static final int[] ATTRS_Q4 = new int[] {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401dc,
        0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0,
        0x7f04026d, 0x7f0403a9, 0x7f0403e0, 0x7f0403eb
    };
    public static final int[] ATTRS_R4 = new int[] {
        0x7f04023d
    };
    public static final int[] ATTRS_T4 = new int[] {
        0x7f04008e
    };
    /**
     * Seventeen ids, indices 0 to 16, with four 0x0101 ids at 0 to 3 ahead of the 0x7f04 ids.
     */
    public static final int[] ATTRS_V4 = new int[] {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264,
        0x7f0400fb, 0x7f040120, 0x7f040161, 0x7f040209,
        0x7f04022b, 0x7f040269, 0x7f040397, 0x7f040398,
        0x7f0403bd, 0x7f0403be, 0x7f040401, 0x7f04040b,
        0x7f0404ad
    };
    public static final int[] ATTRS_W4 = new int[] {
        0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e,
        0x7f04013f, 0x7f040141, 0x7f040142, 0x7f040143,
        0x7f040144, 0x7f040145
    };
    public static final int[] ATTRS_h5 = new int[] {
        0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133,
        0x7f040134, 0x7f040135, 0x7f040136, 0x7f0403c6,
        0x7f0403c9, 0x7f0403fe, 0x7f0403ff
    };
    /**
     * Twenty-two ids, indices 0 to 21. The first five start 0x0101, and the rest start 0x7f04.
     */
    public static final int[] ATTRS_i5 = new int[] {
        0x0101000e, 0x01010024, 0x01010146, 0x010102de,
        0x010102df, 0x7f04020d, 0x7f04020e, 0x7f040264,
        0x7f040265, 0x7f040463, 0x7f040464, 0x7f040465,
        0x7f040466, 0x7f040467, 0x7f04046b, 0x7f04046c,
        0x7f04046d, 0x7f040471, 0x7f04048f, 0x7f040490,
        0x7f040491, 0x7f040493
    };
    public static final int[] ATTRS_j5 = new int[] {
        0x7f0403dd, 0x7f0403de, 0x7f0403df
    };
    public static final int[] ATTRS_k5 = new int[] {
        0x0101011f, 0x7f040054, 0x7f040063, 0x7f040079,
        0x7f04007c, 0x7f04007d, 0x7f0401ab, 0x7f040307
    };
    public static final int[] ATTRS_t5 = new int[] {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
        0x7f04038a
    };
    public static final int[] ATTRS_u5 = new int[] {
        0x010100d0, 0x7f040127
    };
    public static final int[] ATTRS_v5 = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d
    };
    public static final int[] ATTRS_w5 = new int[] {
        0x01010199
    };
    public static final int[] ATTRS_x5 = new int[] {
        0x7f040162
    };
    public static final int[] ATTRS_y5 = new int[] {
        0x01010124, 0x01010125, 0x01010142, 0x7f0403d5,
        0x7f0403e4, 0x7f04040c, 0x7f04040d, 0x7f04040f,
        0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04048e,
        0x7f040495, 0x7f040496
    };
    /**
     * Its one id, 0x7f0404a4, is also index 1 of both ATTRS_O3 and ATTRS_R3.
     */
    public static final int[] ATTRS_z5 = new int[] {
        0x7f0404a4
    };
    public static final int[] ATTRS_A5 = new int[] {
        0x01010002, 0x010100f2, 0x0101014f
    };
    /**
     * Twenty-six ids counting up by one from 0x7f040411, so the index equals the id minus
     * 0x7f040411 up to index 22 (0x7f040427). 0x7f040428 is absent, so from index 23 the id is one
     * higher than that rule gives: index 23 is 0x7f040429, and 25 is 0x7f04042b.
     */
    public static final int[] ATTRS_E5 = new int[] {
        0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414,
        0x7f040415, 0x7f040416, 0x7f040417, 0x7f040418,
        0x7f040419, 0x7f04041a, 0x7f04041b, 0x7f04041c,
        0x7f04041d, 0x7f04041e, 0x7f04041f, 0x7f040420,
        0x7f040421, 0x7f040422, 0x7f040423, 0x7f040424,
        0x7f040425, 0x7f040426, 0x7f040427, 0x7f040429,
        0x7f04042a, 0x7f04042b
    };
    /**
     * Sixteen ids, indices 0 to 15. Twelve start 0x0101, and the last four repeat the last four of
     * ATTRS_A but six places earlier: index 12 here against index 18 there.
     */
    public static final int[] ATTRS_f6 = new int[] {
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585,
        0x7f0401f9, 0x7f040202, 0x7f040432, 0x7f040455
    };
    public static final int[] ATTRS_t6 = new int[] {
        0x7f040453
    };
    /**
     * Sixty-five ids, so the last valid index is 64, the largest value among the int constants
     * above. 64 fits here and in the longer arrays ATTRS_B, ATTRS_P1, ATTRS_Q1, ATTRS_S1 and
     * ATTRS_z2, but in no other array.
     */
    public static final int[] ATTRS_v6 = new int[] {
        0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
        0x01010150, 0x7f04009c, 0x7f04009d, 0x7f04009e,
        0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400a2,
        0x7f0400a3, 0x7f0400a4, 0x7f0400a5, 0x7f0400a6,
        0x7f040146, 0x7f040147, 0x7f040148, 0x7f040149,
        0x7f04014a, 0x7f04014b, 0x7f0401b3, 0x7f0401b4,
        0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8,
        0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1,
        0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c8,
        0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214,
        0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c,
        0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374,
        0x7f040375, 0x7f04037e, 0x7f04037f, 0x7f040380,
        0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f0403c6,
        0x7f0403c9, 0x7f0403ef, 0x7f0403f0, 0x7f0403f1,
        0x7f0403f2, 0x7f0403f3, 0x7f040408, 0x7f040409,
        0x7f04040a
    };
    public static final int[] ATTRS_H7 = new int[] {
        0x01010034, 0x7f0401b9, 0x7f0401ba
    };
    /**
     * Thirty ids, indices 0 to 29. 0x7f04012a to 0x7f04012f fill indices 5 to 10 here, and indices
     * 3 to 8 in ATTRS_a.
     */
    public static final int[] ATTRS_L7 = new int[] {
        0x010100af, 0x01010140, 0x7f0400ae, 0x7f040103,
        0x7f040104, 0x7f04012a, 0x7f04012b, 0x7f04012c,
        0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f0402d5,
        0x7f0402d6, 0x7f040308, 0x7f040321, 0x7f040351,
        0x7f040352, 0x7f04038a, 0x7f040402, 0x7f040404,
        0x7f040405, 0x7f040474, 0x7f040478, 0x7f040479,
        0x7f04047a, 0x7f04047b, 0x7f04047c, 0x7f04047d,
        0x7f04047f, 0x7f040480
    };
    public static final int[] ATTRS_M7 = new int[] {
        0x01010034, 0x010100d5, 0x010100f6, 0x0101013f,
        0x01010140, 0x0101014f, 0x7f04007c
    };
    /**
     * Twelve ids. It starts at 0x01010320, which is index 1 of ATTRS_u2, so from index 0 here on
     * each id sits one place lower than in ATTRS_u2.
     */
    public static final int[] ATTRS_U7 = new int[] {
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440, 0x7f040497
    };
    public static final int[] ATTRS_V7 = new int[] {
        0x010100d0, 0x7f040072, 0x7f040123, 0x7f040124,
        0x7f040184, 0x7f04026c, 0x7f040346, 0x7f040376,
        0x7f0403ec, 0x7f040498, 0x7f04049a
    };
    public static final int[] ATTRS_W7 = new int[] {
        0x7f040127, 0x7f0403a4, 0x7f0403a5, 0x7f0403a6,
        0x7f0403a7
    };
    public static final int[] ATTRS_X7 = new int[] {
        0x01010000, 0x010100da, 0x7f040368, 0x7f04036b,
        0x7f040460
    };
    public static final int[] ATTRS_Y7 = new int[] {
        0x010100d4, 0x7f04007c, 0x7f04007d
    };
    /**
     * Its one id, 0x010100c4, is index 0 of ATTRS_P1, ATTRS_Q1, ATTRS_S1 and ATTRS_z2, and index 1
     * of ATTRS_A2.
     */
    public static final int[] ATTRS_Z7 = new int[] {
        0x010100c4
    };
    /**
     * Three ids, so valid indices are 0 to 2. 0x010100d0 also opens ATTRS_i, ATTRS_u5 and
     * ATTRS_V7, and 0x010100f2 is index 1 of ATTRS_A5.
     */
    public static final int[] ATTRS_a8 = new int[] {
        0x010100d0, 0x010100f2, 0x010100f3
    };
}
