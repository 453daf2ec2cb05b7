/*
 * Declares one method that implementers receive an n_2 item through, along with two long values.
 */
package io.realm;

public interface z0_2 {
    public void a(n_2 item, long refNo, long ledNo);
}
