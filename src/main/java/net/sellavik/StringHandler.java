/*
 * Handler that receives a single string value.
 */
package net.sellavik;

public interface StringHandler {

    void handle(String value);
}
