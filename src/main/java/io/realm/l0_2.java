/*
 * Empty final class implementing a_2; compiling means a_2 requires no methods from it.
 */
package io.realm;

public final class l0_2 implements io.realm.internal.j_2.a_2 {
}
