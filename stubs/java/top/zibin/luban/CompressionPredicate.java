// Stand-in for Luban's CompressionPredicate: decides whether a path is compressed (the library is not served on any registry)
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
