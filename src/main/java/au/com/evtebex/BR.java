/*
 * Declares the one binding-variable ID, zero, which DataBinderMapperImpl maps back to the name
 * "_all".
 */
package au.com.evtebex;

public class BR {
    public static final int _all = 0;
}
