package unnamed;

public abstract class ReflectionSupport {

	public static final ReflectionFactoryBase factory;

	static  {
		ReflectionFactoryBase loaded;
		try {
			loaded = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException e) {
			loaded = null;
		} catch (ClassNotFoundException e) {
			loaded = null;
		} catch (InstantiationException e) {
			loaded = null;
		} catch (IllegalAccessException e) {
			 loaded = null;
		}
		ReflectionFactoryBase resolved = loaded;
		if (resolved == null) {
			resolved = new ReflectionFactoryBase();
		}
		factory = resolved;
	}

	public static ClassRef classOf(Class type) {
		// Only a null check on factory; the returned ClassRef does not use factory.
		factory.getClass();
		return new ClassRef(type);
	}

	/** Kotlin's Reflection.getOrCreateKotlinClass: the KClass of the Java class. */
	public static ClassRef getOrCreateKotlinClass(Class type) {
		return factory.getOrCreateKotlinClass(type);
	}

	/** Kotlin's Reflection.createKotlinClass: the KClass of the Java class. */
	public static ClassRef createKotlinClass(Class type) {
		return factory.getOrCreateKotlinClass(type);
	}

	/** Kotlin's Reflection.renderLambda: the lambda's function type as text. */
	public static String renderLambda(Object lambda) {
		return factory.renderLambda(lambda);
	}
}
