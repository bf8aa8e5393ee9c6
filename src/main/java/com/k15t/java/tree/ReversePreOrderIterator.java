package com.k15t.java.tree;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Implementation of reverse pre-order traversal that accepts a {@code List<T>} via
 * the {@link #getChildren(java.lang.Object) getChilren()} method. The
 * {@code getChilren()} method must return an object (such as a list) that never
 * returns a different iterator instance.
 *
 */
public abstract class ReversePreOrderIterator<T> implements Iterator<T>
{
    /**
     * Parallel stacks walked right to left, giving the exact reverse of pre-order. For example, A
     * with children B (child C) and D yields D, C, B, A.
     */
    private final Deque<T> nodes = new LinkedList<>();
    private final Deque<ListIterator<T>> children = new LinkedList<>();

    public ReversePreOrderIterator(T root)
    {
        nodes.push(root);
        // getChildren runs inside this constructor, before subclass fields are set.
        children.push(getListIteratorAtEnd(getChildren(root)));
        moveToPrevious();
    }

    private ListIterator<T> getListIteratorAtEnd(List<T> nodes)
    {
        return nodes.listIterator(nodes.size());
    }

    /**
     * Descends to the rightmost unvisited leaf. Returns true while any node remains.
     */
    private boolean moveToPrevious()
    {
        if (!children.isEmpty())
        {
            ListIterator<T> topChildren = children.peek();
            while (topChildren.hasPrevious())
            {
                T topNode = topChildren.previous();
                topChildren = getListIteratorAtEnd(getChildren(topNode));
                nodes.push(topNode);
                children.push(topChildren);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasNext()
    {
        return moveToPrevious();
    }

    @Override
    public T next()
    {
        // Throws NoSuchElementException once the stacks are empty.
        T next = nodes.pop();
        children.pop();
        moveToPrevious();
        return next;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    protected abstract List<T> getChildren(T node);
}
