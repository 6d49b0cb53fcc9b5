/*
 * Base for file filters that answer both the File-based accept calls and the Path-visitor
 * callbacks, turning an accept decision into a configured FileVisitResult. Visits to files and to
 * directories on entry go to the Path-based accept. The exit and failure callbacks always
 * continue. The two File overloads forward to each other, so a subclass decides by overriding one
 * of them.
 */
package org.apache.commons.io.filefilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import org.apache.commons.io.file.PathVisitor;
import org.apache.commons.io.function.IOSupplier;

public abstract class AbstractFileFilter implements IOFileFilter, PathVisitor{


    /**
     * Appends the values with commas between them and no trailing separator, so {a, b} gives "a,b"
     * and an empty array appends nothing.
     */
    public static void c(StringBuilder builder, Object[] values) {
        for(int i = 0; i < values.length; ++i) {
            if (i > 0) {
                builder.append(",");
            }

            builder.append(values[i]);
        }

    }

    /**
     * An IOException becomes TERMINATE, which stops a walk instead of propagating the error. The
     * result is cast, so the supplier must yield a FileVisitResult.
     */
    public static FileVisitResult d(IOSupplier supplier) {
        try {
            return (FileVisitResult)supplier.get();
        } catch (IOException e) {
            return FileVisitResult.TERMINATE;
        }

    }

    // Results returned for accepted and for rejected paths.
    public final FileVisitResult b;
    public final FileVisitResult c;

    /**
     * By default an accepted path continues the walk and a rejected one ends it.
     */
    public AbstractFileFilter() {
        this(FileVisitResult.CONTINUE, FileVisitResult.TERMINATE);
    }

    public AbstractFileFilter(FileVisitResult onAccept, FileVisitResult onReject) {
        this.b = onAccept;
        this.c = onReject;
    }

    /**
     * Maps the decision onto the two stored results: true gives b and false gives c.
     */
    public final FileVisitResult e(boolean accepted) {
        return accepted ? this.b : this.c;
    }


    public FileVisitResult visitFile(Path path, BasicFileAttributes attributes) throws IOException {
        return this.accept(path, attributes);
    }

    @Override
    public boolean accept(File dir, String name) {
        // A null name fails here with the message "name" before any File is built.
        Objects.requireNonNull(name, "name");
        return this.accept(new File(dir, name));
    }

    @Override
    public boolean accept(File pathname) {
        Objects.requireNonNull(pathname, "file");
        return this.accept(pathname.getParentFile(), pathname.getName());
    }

    /**
     * Ignores any exception from the directory's traversal and keeps walking.
     */
    public final FileVisitResult postVisitDirectory(Path path, IOException e) {
        return FileVisitResult.CONTINUE;
    }

    /**
     * Whatever the Path-based accept returns here decides whether the walk enters this directory.
     */
    public final FileVisitResult preVisitDirectory(Path path, BasicFileAttributes attributes) {
        return this.accept(path, attributes);
    }

    public String toString() {
        return this.getClass().getSimpleName();
    }

    /**
     * A file that cannot be visited is skipped rather than stopping the walk.
     */
    public final FileVisitResult visitFileFailed(Path path, IOException e) {
        return FileVisitResult.CONTINUE;
    }

}
