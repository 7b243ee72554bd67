/*
 * Resize handle centred on the owner's bottom edge: a drag sets the bottom side's y to the mouse,
 * leaving the top edge and the width unchanged.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_S extends AbstractHandle {
    
    public Handle_S(Figure owner) {
        this(owner, true);
    }
    
    
    public Handle_S(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + bounds.width/2 - hSize/2,
                              bounds.y + bounds.height - hSize/2, hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.S_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        // Only owCorner's y moves; if it passes above the top and the owner is an AbstractFigure,
        // setBounds reorders the two y values.
        this.owCorner.translate(0, y - this.owCorner.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
