/*
 * Resize handle centred on the owner's top edge: a drag moves only the top side's y to the mouse,
 * so the width and the bottom edge stay fixed.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_N extends AbstractHandle {
    
    public Handle_N(Figure owner) {
        this(owner, true);
    }
    
    
    public Handle_N(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + bounds.width/2 - hSize/2,
                              bounds.y - hSize/2, 
                              hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.N_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        // Only owOrigin's y changes; when the owner is an AbstractFigure and the drag passes below
        // the bottom edge, setBounds swaps the y values.
        this.owOrigin.translate(0, y - this.owOrigin.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
