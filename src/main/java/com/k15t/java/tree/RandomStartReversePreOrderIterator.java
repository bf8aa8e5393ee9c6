package com.k15t.java.tree;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * <p>
 * Implementation of staggered pre-order traversal in the reverse direction.
 * </p>
 * 
 * <p>
 * In contrast to a standard pre-order iterator, this iterator can be started
 * from any given item. This iterator skips children of the start item and is
 * only concerned about the items before the start item.
 * </p>
 * 
 */
public abstract class RandomStartReversePreOrderIterator<T> implements Iterator<T>
{
    private T next;

    /**
     * The start node is returned first, then every node before it in pre-order up to the root. Its
     * own descendants are skipped.
     */
    protected RandomStartReversePreOrderIterator(T startNode)
    {
        this.next = startNode;
    }

    @Override
    public boolean hasNext()
    {
        return next != null;
    }

    @Override
    public T next()
    {
        if (next == null)
        {
            throw new NoSuchElementException();
        }

        T parent = getParent(next);
        // A root has no predecessor.
        if (parent == null)
        {
            return goTo(null);
        }

        List<T> children = getChildren(parent);
        int index = getIndex(children, next);
        // A first child's predecessor is its parent.
        if (index == 0)
        {
            return goTo(parent);
        }

        // Otherwise the predecessor is the deepest last descendant of the previous sibling. For
        // example, with B (child C) before D, D is preceded by C.
        T current = children.get(index - 1);
        while (true)
        {
            children = getChildren(current);
            if (children.isEmpty())
            {
                return goTo(current);
            }
            else
            {
                current = children.get(children.size() - 1);
            }
        }
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    private T goTo(T next)
    {
        T previous = this.next;
        this.next = next;
        return previous;
    }

    private int getIndex(List<T> children, T node)
    {
        int len = children.size();
        for (int i = 0; i < len; i++)
        {
            T child = children.get(i);
            if (isEqual(node, child))
            {
                return (i);
            }
        }
        throw new IllegalStateException(
            "Node index not found. "
                + "Implementations of getParent, getChildren, or isEqual may be inconsistent.");
    }

    /**
     * Identity by default. getIndex throws IllegalStateException if a node is not found among its
     * parent's children.
     */
    protected boolean isEqual(T node1, T node2)
    {
        return node1 == node2;
    }

    protected abstract T getParent(T node);

    protected abstract List<T> getChildren(T node);
}
