/*
 * Resize handle centred on the middle of the owner's right edge: getBounds places an hSize square
 * there, and a drag moves only the right side's x to the mouse, so the left edge and the height
 * stay unchanged.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_E extends AbstractHandle {
    
    public Handle_E(Figure owner) {        
        this(owner, true);
    }
    
    
    public Handle_E(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        // For bounds x=10, width=100, y=20, height=40 and hSize 6, the square starts at (107, 37).
        return new Rectangle( bounds.x + bounds.width-hSize/2,
                              bounds.y + bounds.height/2 - hSize/2,
                              hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.E_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owCorner.translate(x - this.owCorner.x, 0);
        owner.setBounds( owOrigin, owCorner);
    }
}
