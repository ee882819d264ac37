// Stand-in type of Firebase (outside code that can't be had here); nothing calls its members.
package com.google.firebase.k.b;

public interface a_2 {
}
