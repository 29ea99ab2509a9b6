package c.a.b.c;

/** Stand-in for a consent form error, under its compiled name. */
public class e_2 {
}
