/*
 * Wraps one string value, fixed when the object is built.
 */
package app.sync3;

public class TokenValue
{
    private String value;

    public TokenValue(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
