/*
 * Predicate whose test depends on classId. Kind 0 checks that an Integer is nonzero. Any other
 * kind checks that a DeleteOption is exactly OVERRIDE_READ_ONLY.
 */
package unnamed;

import java.nio.file.OpenOption;
import java.util.function.Predicate;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

public final class DeleteOptionPredicate implements Predicate {


   public final int classId;
   public DeleteOptionPredicate(int classId) {
      this.classId = classId;
   }

   public final boolean test(Object value) {
      switch(this.classId) {
      case 0:
         // Unboxing means a null value throws NullPointerException, and a non-Integer value fails
         // the cast.
         return (Integer)value != 0;
      case 1:
         DeleteOption option = (DeleteOption)value;
         // Reading the field makes sure PathUtils is initialized.
         OpenOption[] openOptions = PathUtils.a;
         // Compares by identity, which suffices because StandardDeleteOption constants are enum
         // values.
         return (option == StandardDeleteOption.OVERRIDE_READ_ONLY);
      default:
         return (StandardDeleteOption.OVERRIDE_READ_ONLY == (DeleteOption)value);
      }
   }
}
