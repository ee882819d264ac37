// Stand-in for an IronSource error (outside code that can't be had here).
package c.f.d.o1;

public class c_2 {
    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
