/*
 * Visits a tree in reverse post-order: each node comes before its children, and children are taken
 * last to first. A stack of list iterators positioned at their ends replaces recursion.
 */
package com.k15t.java.tree;

import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public abstract class ReversePostOrderIterator<T> implements Iterator<T>
{
    private final Deque<ListIterator<T>> stack = new LinkedList<>();
    private ListIterator<T> current = null;

    public ReversePostOrderIterator(T root)
    {
        current = getListIteratorAtEnd(Collections.singletonList(root));
    }

    private ListIterator<T> getListIteratorAtEnd(List<T> nodes)
    {
        return nodes.listIterator(nodes.size());
    }

    @Override
    public boolean hasNext()
    {
        return current.hasPrevious();
    }

    @Override
    public T next()
    {
        T previous = current.previous();
        ListIterator<T> children = getListIteratorAtEnd(getChildren(previous));
        if (children.hasPrevious())
        {
            stack.push(current);
            current = children;
        }
        else
        {
            // After a leaf, pop back through exhausted levels, stopping when the stack is empty so
            // that hasNext returns false. Example: a root with leaf children A and B yields root,
            // B, A.
            while ((! current.hasPrevious()) && (! stack.isEmpty()))
            {
                current = stack.pop();
            }
        }

        return previous;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    protected abstract List<T> getChildren(T node);
}
