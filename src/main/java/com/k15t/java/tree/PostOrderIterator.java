package com.k15t.java.tree;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Implementation of post-order traversal that accepts an {@code Iterable<T>} via
 * the {@link #getChildren(java.lang.Object) getChilren()} method. The {@code getChilren()} method must return
 * an object (such as a list) that never returns a different iterator instance.
 *
 */
public abstract class PostOrderIterator<T> implements Iterator<T>
{
    /**
     * Parallel stacks: the top iterator holds the remaining children of the top node. A node is
     * emitted only after its children are exhausted.
     */
    private final Deque<T> nodes = new LinkedList<>();
    private final Deque<Iterator<T>> children = new LinkedList<>();

    public PostOrderIterator(T root)
    {
        nodes.push(root);
        // getChildren runs inside this constructor, before subclass fields are set.
        children.push(getChildren(root).iterator());
        moveToNext();
    }

    /**
     * Descends to the leftmost unvisited leaf. For example, A with children B (child C) and D
     * yields C, B, D, A.
     */
    private boolean moveToNext()
    {
        if (!children.isEmpty())
        {
            Iterator<T> topChildren = children.peek();
            while (topChildren.hasNext())
            {
                T topNode = topChildren.next();
                topChildren = getChildren(topNode).iterator();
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
        return moveToNext();
    }

    @Override
    public T next()
    {
        // Throws NoSuchElementException once the stacks are empty.
        T next = nodes.pop();
        children.pop();
        moveToNext();
        return next;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    protected abstract Iterable<T> getChildren(T node);
}
