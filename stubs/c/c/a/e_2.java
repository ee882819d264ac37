// Stand-in for the colour picker library's listener of a chosen swatch (outside code that can't be had here).
package c.c.a;

public interface e_2 {
    void a(int colour);
}
