/*
 * Checks resource ids in R by reflecting over each nested class, requiring every id to carry top
 * byte 0x7f, to be unique, and to share one type byte per class that no other class uses.
 */
package com.dradatra.tvlao;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerReadsIdsWrittenInR() {
        assertEquals(0x7f030000, R.layout.activity_main);
        assertEquals(0x7f020003, R.drawable.tvlao_fwc_2);
    }

    @Test
    public void idsFollowAaptForm() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            Integer type = null;
            for (Field f : c.getFields()) {
                // Shift precedes mask, so 0x7f020003 gives t = 0x02.
                int id = f.getInt(null), t = id >>> 16 & 0xff;
                assertEquals(c + "." + f.getName(), 0x7f, id >>> 24);
                assertTrue("repeated " + f.getName(), ids.add(id));
                // The first field fixes the class's type byte.
                if (type == null) assertTrue("type byte shared " + c, types.add(type = t));
                assertEquals(c + "." + f.getName(), (int) type, t);
            }
        }
    }
}
