/*
 * Walks a tree in pre-order from any start node onward, working only from the subclass's getParent
 * and getChildren and keeping no stack. next() returns the pending node and moves to its first
 * child, or else climbs to the nearest ancestor level with a later sibling. Reaching a node
 * without a parent ends the walk.
 */
package com.k15t.java.tree;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * <p>
 * Implementation of staggered pre-order traversal in the forward direction.
 * </p>
 *
 * <p>
 * In contrast to a standard pre-order iterator, this iterator can be started
 * from any given item. This iterator is only concerned about the items after
 * the start item.
 * </p>
 *
 */
public abstract class RandomStartPreOrderIterator<T> implements Iterator<T>
{
    private T next;

    protected RandomStartPreOrderIterator(T startNode)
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

        List<T> children = getChildren(next);
        if (children.isEmpty())
        {
            T current = next;
            while (true)
            {
                T parent = getParent(current);
                if (parent == null)
                {
                    return goTo(null);
                }

                children = getChildren(parent);
                // getIndex matches with isEqual, which is identity unless overridden, and throws
                // if the node is absent from its parent's children.
                int index = getIndex(children, current);
                current = parent;
                // Example: a leaf that is the last child of B, where B is child 1 of root's three
                // children, first climbs to B, which has no later sibling. It then finds B at
                // index 1 of 3 and moves to root's third child.
                if (index < children.size() - 1)
                {
                    return goTo(children.get(index + 1));
                }
            }
        }
        else
        {
            return goTo(children.get(0));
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

    protected boolean isEqual(T node1, T node2)
    {
        return node1 == node2;
    }

    protected abstract T getParent(T node);

    protected abstract List<T> getChildren(T node);
}
