package com.k15t.java.tree;

import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Implementation of pre-order traversal that accepts an {@code Iterable<T>} via
 * the {@link #getChildren(java.lang.Object) getChilren()} method. The {@code getChilren()} method must return
 * an object (such as a list) that never returns a different iterator instance.
 *
 */
public abstract class PreOrderIterator<T> implements Iterator<T>
{
    /**
     * Holds the sibling iterators of ancestor levels, while current walks the deepest level. For
     * example, A with children B (child C) and D yields A, B, C, D.
     */
    private final Deque<Iterator<T>> stack = new LinkedList<>();
    private Iterator<T> current = null;

    public PreOrderIterator(T root)
    {
        current = Collections.singleton(root).iterator();
    }

    @Override
    public boolean hasNext()
    {
        return current.hasNext();
    }

    @Override
    public T next()
    {
        T next = current.next();
        Iterator<T> children = getChildren(next).iterator();
        if (children.hasNext())
        {
            stack.push(current);
            current = children;
        }
        else
        {
            // Drops exhausted levels, so hasNext is false only when nothing remains.
            while ((! current.hasNext()) && (! stack.isEmpty()))
            {
                current = stack.pop();
            }
        }

        return next;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    protected abstract Iterable<T> getChildren(T node);
}
