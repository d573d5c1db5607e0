// Stand-in for the Luban image-compression library's filter.
package top.zibin.luban;

public interface CompressionPredicate {
    /** true if the image at path should be compressed; false leaves it as it is. */
    boolean apply(String path);
}
