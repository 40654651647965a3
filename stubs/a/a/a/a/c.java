// Stand-in: the shrunk name of AndroidAnnotations' FragmentBuilder; a is its argument Bundle, a() its build().
package a.a.a.a;

import android.os.Bundle;

import org.androidannotations.api.builder.FragmentBuilder;

public abstract class c<I extends c<I, F>, F> extends FragmentBuilder<I, F> {
    protected final Bundle a = args;

    public abstract F a();

    @Override
    public F build() {
        return a();
    }
}
