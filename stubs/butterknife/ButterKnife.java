package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Butter Knife's binder (its artifact isn't served here; butterknife-runtime is).
 * Written from the callers: bind() builds the target's hand-written Xxx_ViewBinding class, whose
 * constructor takes (target, view) and looks up each bound view.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
                Constructor<?> ctor = binding.getConstructor(c, View.class);
                return (Unbinder) ctor.newInstance(target, source);
            } catch (ClassNotFoundException e) {
                // no binding for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }
}
