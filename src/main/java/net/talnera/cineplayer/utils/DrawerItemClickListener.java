/*
 * Callback receiving the clicked item as a plain Object, which implementers must cast.
 */
package net.talnera.cineplayer.utils;

public interface DrawerItemClickListener {
    void onClick(Object item);
}
