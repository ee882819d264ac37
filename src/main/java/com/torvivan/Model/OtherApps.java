package com.torvivan.Model;

/**
 * One other app as the database holds it: its name and its store link.
 */
public class OtherApps {
    public String name;
    public String link;
}
