package app.di;

/**
 * ViewModelMap implements these, supplying a() as the class-name-to-provider map.
 */
public abstract class ViewModelMapBase implements
        kb.d_2.a_2,
        nb.a_2 {}
