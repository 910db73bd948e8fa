/*
 * Converts between Kotlin KClass and Java Class objects by casting to the Kotlin runtime's
 * class-backed container, with one variant mapping primitive classes to their boxed wrappers.
 */
package app.reflection

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Unlike getJavaObjectType, a primitive class is returned as is, without boxing.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    // Throws ClassCastException when this KClass is not a ClassBasedDeclarationContainer.
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

/**
 * Returns the boxed Java class for primitive types, otherwise the Java class itself.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val javaType = (this as ClassBasedDeclarationContainer).jClass
    if (!javaType.isPrimitive) {
        return javaType as Class<T>
    }
    // Matches on the primitive's Java name, so a KClass wrapping int yields Integer; the else
    // branch keeps any unlisted primitive unchanged.
    return when (javaType.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> javaType
    } as Class<T>
}

/**
 * Wraps this Java class through the Kotlin runtime's Reflection factory; the cast only restores
 * the type parameter.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> Class<T>.getKotlinClass(): KClass<T> {
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}
