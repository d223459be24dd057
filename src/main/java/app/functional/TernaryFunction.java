/*
 * Three-argument function type from P1, P2 and P3 to R, extending qb.a_2<R>.
 */
package app.functional;

public interface TernaryFunction<P1, P2, P3, R> extends qb.a_2<R> {
    public R apply(P1 p1, P2 p2, P3 p3);
}
