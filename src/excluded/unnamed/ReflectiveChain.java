/*
 * Builds an object reflectively in four steps: a factory method produces a builder, the builder
 * takes an argument value and then a list, and finally it is built. Each step's result feeds the
 * next, and a null at any step, a disabled state or any throwable yields null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Builds a parameters object through a reflectively loaded builder.
 */
public final class ReflectiveChain
{
    public static ReflectiveChain instance;
    public static final ObjectCache cache = new ObjectCache();
    public final Class paramsClass;
    public final Class builderClass;
    public final Method newBuilderMethod;
    public final Method setArgumentMethod;
    public final Method setListMethod;
    public final Method buildMethod;

    public ReflectiveChain(Class cls, Class cls2, Method method, Method method2, Method method3, Method method4) {
        this.paramsClass = cls;
        this.builderClass = cls2;
        this.newBuilderMethod = method;
        this.setArgumentMethod = method2;
        this.setListMethod = method3;
        this.buildMethod = method4;
    }

    public final Object buildParams(BuilderArgument argument, ArrayList arrayList) {
        Class cls = this.builderClass;
        // When SafeExecutor reports this instance as disabled, no reflective call runs and the
        // method returns null.
        boolean disabled = SafeExecutor.isDisabled(this);
        try {
            if (!disabled) {
                // The factory is invoked with a null third argument, whereas each later step
                // passes the previous step's result in that position.
                Object builder = ReflectionUtils.invoke(this.paramsClass, this.newBuilderMethod, null);
                if (builder != null) {
                    Object withArgument = ReflectionUtils.invoke(cls, this.setArgumentMethod, builder, argument.value);
                    if (withArgument != null) {
                        Object withList = ReflectionUtils.invoke(cls, this.setListMethod, withArgument, arrayList);
                        if (withList != null) {
                            return ReflectionUtils.invoke(cls, this.buildMethod, withList);
                        }
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            // Any throwable, including failures inside the reflective calls, is handed to
            // SafeExecutor and turned into a null result instead of propagating.
            SafeExecutor.handleThrowable(this, th);
            return null;
        }
    }
}
