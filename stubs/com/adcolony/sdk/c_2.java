// Stand-in for AdColony's banner size (outside code that can't be had here).
package com.adcolony.sdk;

public class c_2 {
    public static final c_2 c = new c_2();
}
