package c.a.b.c;

/** Stand-in for the consent request parameters and their builder, under their compiled names. */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
