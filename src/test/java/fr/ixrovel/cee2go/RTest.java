/*
 * Checks by reflection that every field of each nested class of R holds an id with top byte 0x7f.
 * Each id's next byte must be shared within its class and differ from every other class's. No full
 * id may repeat anywhere in R.
 */
package fr.ixrovel.cee2go;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {
  @Test
  void idsFollowThePackageAndTypeBytesAndAreUnique() throws IllegalAccessException {
    Map<Integer, String> typeOwners = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // An empty class would leave no field to take the type byte from.
      assertTrue(fields.length > 0, type.getSimpleName() + " holds no id");
      // The first field sets the class's type byte from bits 16 to 23; for example, 0x7f030001
      // gives 0x03.
      int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
      // Returns the class that already claimed this byte, or null if the byte is new.
      String owner = typeOwners.putIfAbsent(typeByte, type.getSimpleName());
      assertNull(owner, "type byte shared by " + owner + " and " + type.getSimpleName());
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(0x7f, id >>> 24, name + " lacks the package byte");
        assertEquals(typeByte, (id >>> 16) & 0xff, name + " has another type byte");
        assertTrue(ids.add(id), name + " repeats an id");
      }
    }
    // Each class either adds a new key or fails above, so the map size equals the number of nested
    // classes.
    assertEquals(7, typeOwners.size(), "nested classes of R");
  }
}
