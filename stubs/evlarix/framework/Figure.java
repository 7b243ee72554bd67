/*
 * Stand-in for the drawing program's framework (evlarix.framework), which loads these figures and
 * tools and is not available here: only the members the plug-in calls or implements.
 */
package evlarix.framework;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;

/** A shape in a drawing; drawings are saved by Java serialization. */
public interface Figure extends Serializable, Cloneable {
    void draw(Graphics g);
    void move(int dx, int dy);
    boolean contains(int x, int y);
    void setBounds(Point origin, Point corner);
    Rectangle getBounds();
    List<FigureHandle> getHandles();
    void addFigureListener(FigureListener listener);
    void removeFigureListener(FigureListener listener);
    Figure clone();
}
