/*
 * Contract for a string queue whose items can be listed, added and cleared.
 */
package com.dramevik.logging.storage;

import java.util.List;

public interface StringQueue {
   List<String>  getItems();
   void add(String item);
   void clear();
}
