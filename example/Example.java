/*
 * Runs each library helper once on fixed input and prints what comes back: three bytes as
 * upper-case hex, a fresh random 128-bit hex id, a file name with its illegal characters replaced,
 * and a pre-order walk of a small tree. The tree exists only through the anonymous subclass's
 * getChildren answers.
 */
import com.k15t.java.encode.EncodeUtil;
import com.k15t.java.file.FileUtil;
import com.k15t.java.generate.IdGenerator;
import com.k15t.java.tree.PreOrderIterator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * Calls the library as a caller would and prints what comes back.
 *
 */
public class Example
{
    public static void main(String[] args)
    {
        System.out.println("hex: " + EncodeUtil.encodeUppercaseHex(new byte[] { 0x00, 0x2A, (byte) 0xFF }));
        System.out.println("id: " + IdGenerator.newRandom128BitHexEncodedId());
        System.out.println("file name: " + FileUtil.replaceIllegalCharacters("notes: draft?.txt"));

        Iterator<String> tree = new PreOrderIterator<String>("root")
        {
            @Override
            protected Iterable<String> getChildren(String node)
            {
                // Only "root" has children and every other node is a leaf, so the loop prints
                // root, left, right.
                return "root".equals(node) ? Arrays.asList("left", "right") : Collections.<String>emptyList();
            }
        };
        while (tree.hasNext())
        {
            System.out.println("pre-order: " + tree.next());
        }
    }
}
