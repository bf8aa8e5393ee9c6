/*
 * Builds a six-node tree from a child map and derives a parent map from it. Each iterator subclass
 * is checked by answering getChildren, and for the random-start ones getParent, from those maps.
 * readAll also requires next() to throw NoSuchElementException once hasNext() is false. Post-order
 * and reverse pre-order are read a second time with next() alone to show they give the same order
 * without hasNext() calls. A parent map that contradicts the child lists must raise
 * IllegalStateException.
 */
package com.k15t.java.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * Walks the tree A(B(D, E), C(F)) with each iterator.
 *
 */
public class TreeIteratorTest
{
    /**
     * Child lists are in left-to-right order; the leaves D, E and F have no entry.
     */
    private static final Map<String, List<String>> CHILDREN = new HashMap<>();

    /**
     * Filled from CHILDREN in the static block, so each child maps to its single parent and A maps
     * to nothing.
     */
    private static final Map<String, String> PARENTS = new HashMap<>();

    static
    {
        CHILDREN.put("A", Arrays.asList("B", "C"));
        CHILDREN.put("B", Arrays.asList("D", "E"));
        CHILDREN.put("C", Arrays.asList("F"));
        for (Map.Entry<String, List<String>> entry : CHILDREN.entrySet())
        {
            for (String child : entry.getValue())
            {
                PARENTS.put(child, entry.getKey());
            }
        }
    }

    private static List<String> children(String node)
    {
        // A node without an entry is a leaf and gets an empty list rather than null.
        return CHILDREN.getOrDefault(node, Collections.<String>emptyList());
    }

    /**
     * Reads the iterator with hasNext() and checks that next() past the end throws.
     */
    private static List<String> readAll(Iterator<String> iterator)
    {
        List<String> result = new ArrayList<>();
        while (iterator.hasNext())
        {
            result.add(iterator.next());
        }
        try
        {
            iterator.next();
            // fail throws AssertionError, which the catch below does not take, so a next() that
            // returns normally fails the test.
            fail("next() past the end must throw");
        }
        catch (NoSuchElementException expected)
        {
        }
        return result;
    }

    /**
     * Reads the iterator with next() alone, until it throws.
     */
    private static List<String> readWithNextAlone(Iterator<String> iterator)
    {
        List<String> result = new ArrayList<>();
        try
        {
            // The loop has no other exit, so the iterator must throw once it runs out.
            while (true)
            {
                result.add(iterator.next());
            }
        }
        catch (NoSuchElementException end)
        {
            return result;
        }
    }

    @Test
    public void preOrder()
    {
        // Pre-order visits each node before its children, and the children left to right.
        assertEquals(Arrays.asList("A", "B", "D", "E", "C", "F"), readAll(new PreOrderIterator<String>("A")
        {
            @Override
            protected Iterable<String> getChildren(String node)
            {
                return children(node);
            }
        }));
    }

    private static Iterator<String> postOrderIterator()
    {
        return new PostOrderIterator<String>("A")
        {
            @Override
            protected Iterable<String> getChildren(String node)
            {
                return children(node);
            }
        };
    }

    @Test
    public void postOrder()
    {
        // Post-order visits the children, left to right, before their parent, so the root A comes
        // last.
        List<String> expected = Arrays.asList("D", "E", "B", "F", "C", "A");
        assertEquals(expected, readAll(postOrderIterator()));
        assertEquals(expected, readWithNextAlone(postOrderIterator()));
    }

    private static Iterator<String> reversePreOrderIterator()
    {
        // The reverse iterators take a List from getChildren rather than an Iterable.
        return new ReversePreOrderIterator<String>("A")
        {
            @Override
            protected List<String> getChildren(String node)
            {
                return children(node);
            }
        };
    }

    @Test
    public void reversePreOrder()
    {
        // Exactly the pre-order list reversed: A B D E C F read backwards.
        List<String> expected = Arrays.asList("F", "C", "E", "D", "B", "A");
        assertEquals(expected, readAll(reversePreOrderIterator()));
        assertEquals(expected, readWithNextAlone(reversePreOrderIterator()));
    }

    @Test
    public void reversePostOrder()
    {
        // Exactly the post-order list D E B F C A reversed, so the root comes first.
        assertEquals(Arrays.asList("A", "C", "F", "B", "E", "D"), readAll(new ReversePostOrderIterator<String>("A")
        {
            @Override
            protected List<String> getChildren(String node)
            {
                return children(node);
            }
        }));
    }

    /**
     * The parent map is a parameter so that the last test can pass one that disagrees with
     * CHILDREN.
     */
    private static Iterator<String> randomStartPreOrder(String start, final Map<String, String> parents)
    {
        return new RandomStartPreOrderIterator<String>(start)
        {
            @Override
            protected String getParent(String node)
            {
                return parents.get(node);
            }

            @Override
            protected List<String> getChildren(String node)
            {
                return children(node);
            }
        };
    }

    private static Iterator<String> randomStartReversePreOrder(String start)
    {
        return new RandomStartReversePreOrderIterator<String>(start)
        {
            @Override
            protected String getParent(String node)
            {
                return PARENTS.get(node);
            }

            @Override
            protected List<String> getChildren(String node)
            {
                return children(node);
            }
        };
    }

    @Test
    public void randomStartPreOrder()
    {
        // Starting at the root gives the full pre-order.
        assertEquals(Arrays.asList("A", "B", "D", "E", "C", "F"), readAll(randomStartPreOrder("A", PARENTS)));
        // From B the walk covers B's subtree and then moves on to the later sibling C and its
        // subtree. It leaves out A, which comes before B in pre-order.
        assertEquals(Arrays.asList("B", "D", "E", "C", "F"), readAll(randomStartPreOrder("B", PARENTS)));
    }

    @Test
    public void randomStartReversePreOrder()
    {
        // F is the last node in pre-order, so starting there gives the full reverse pre-order.
        assertEquals(Arrays.asList("F", "C", "E", "D", "B", "A"), readAll(randomStartReversePreOrder("F")));
        // From C the walk leaves out F, which follows C in pre-order, and runs back to the root.
        assertEquals(Arrays.asList("C", "E", "D", "B", "A"), readAll(randomStartReversePreOrder("C")));
    }

    @Test(expected = IllegalStateException.class)
    public void randomStartRejectsParentThatDisagreesWithChildren()
    {
        Map<String, String> wrongParents = new HashMap<>(PARENTS);
        // CHILDREN lists D under B, so naming C as its parent makes the two maps disagree.
        wrongParents.put("D", "C");
        Iterator<String> iterator = randomStartPreOrder("D", wrongParents);
        iterator.next();
    }
}
