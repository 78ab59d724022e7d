/* Stands in for the MireMex IDE: finds the properties of model elements by bean introspection. */
package com.miremex.objectmodel.metadata;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.variables.HideCondition;
import com.miremex.objectmodel.elements.references.ItemReference;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PropertyMetadata {
    private PropertyMetadata() {
    }

    /** Splits a Java name into lower case words, the first capitalised: "repeatTimeInterval" -> "Repeat time interval". */
    public static String humanise(String name) {
        String words = String.join(" ", name.split("(?<=[a-z])(?=[A-Z0-9])|(?<=[A-Z])(?=[A-Z][a-z])")).toLowerCase();
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** The properties a report shows for elements of the type: simple values, not the name, description and position
        that every element has. */
    public static List<PropertyEntry> getReportProperties(Class<? extends AbstractModelElement> type) {
        List<PropertyEntry> entries = new ArrayList<>();
        for (PropertyDescriptor property : properties(type)) {
            Method getter = property.getReadMethod();
            if (getter != null && !getter.getDeclaringClass().isAssignableFrom(AbstractGraphicalElement.class)
                    && !Boolean.TRUE.equals(property.getValue("transient")) && isReportable(getter.getGenericReturnType())) {
                entries.add(new PropertyEntry(humanise(property.getName()), humanise(getter.getDeclaringClass().getSimpleName())));
            }
        }
        return entries;
    }

    /** The value of the bean property with this display name, or null when there is none. */
    public static Object getValue(Object bean, String displayName) {
        for (PropertyDescriptor property : properties(bean.getClass())) {
            if (property.getReadMethod() != null && humanise(property.getName()).equals(displayName)) {
                try {
                    return property.getReadMethod().invoke(bean);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static PropertyDescriptor[] properties(Class<?> type) {
        try {
            return Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors();
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isReportable(Type type) {
        Class<?> c = rawClass(type);
        if (c == List.class) {
            if (!(type instanceof ParameterizedType list)) {
                return false;
            }
            Class<?> item = rawClass(list.getActualTypeArguments()[0]);
            return item == String.class || ItemReference.class.isAssignableFrom(item);
        }
        return c.isPrimitive() || c.isEnum() || c == String.class || c == Boolean.class || c == Character.class
                || Number.class.isAssignableFrom(c) || c == double[].class || ICodeValue.class.isAssignableFrom(c)
                || c == HideCondition.class || ItemReference.class.isAssignableFrom(c);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType parameterized) {
            return (Class<?>) parameterized.getRawType();
        }
        return type instanceof Class<?> c ? c : Object.class;
    }
}
