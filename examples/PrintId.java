/*
 * Looks up each argument by reflection. The part before the first dot names a nested class of R,
 * and the rest names a static int field in that class.
 */
import fr.ixrovel.cee2go.R;

/** Prints, for each argument {@code type.name}, the id {@code R.type.name} in hex. */
public class PrintId {
  public static void main(String[] args) {
    for (String arg : args) {
      int dot = arg.indexOf('.');
      try {
        // Without a dot there is no type part, so this takes the same not-found path as a missing
        // class or field.
        if (dot < 0) {
          throw new NoSuchFieldException(arg);
        }
        // Nested classes load under their binary names, so type.name loads R$type.
        Class<?> type = Class.forName(R.class.getName() + "$" + arg.substring(0, dot));
        int id = type.getField(arg.substring(dot + 1)).getInt(null);
        System.out.printf("%s = 0x%08x%n", arg, id);
      } catch (ReflectiveOperationException e) {
        System.out.println(arg + ": no such id in " + R.class.getName());
      }
    }
  }
}
