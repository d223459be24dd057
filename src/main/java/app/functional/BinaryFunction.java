/*
 * Two-argument function type from P1 and P2 to R, extending qb.a_2<R>.
 */
package app.functional;

public interface BinaryFunction<P1, P2, R> extends qb.a_2<R> {
    public R apply(P1 p1, P2 p2);
}
