/*
 * Holds two strings, set once by the constructor and read through getters, with no setters.
 */
package app.sync3;

public class StringPair
{
    private String first;
    private String second;

    public StringPair(String first, String second){
        this.first = first;
        this.second = second;
    }

    public String getSecond(){
        return second;
    }

    public String getFirst(){
        return first;
    }

}
