/*
 * Resize handle on the owner's top-right corner: a drag takes the mouse y for the top side and the
 * mouse x for the right side, leaving the bottom-left corner fixed.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_NE extends AbstractHandle {

    public Handle_NE(Figure owner) {
        this(owner, true);
    }

    public Handle_NE(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }

    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + bounds.width - hSize/2,
                              bounds.y  - hSize/2, 
                              hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.NE_RESIZE_CURSOR);
    }

    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        // The top edge is held in owOrigin and the right edge in owCorner, so each point changes
        // on one axis only.
        this.owOrigin.translate(0, y - this.owOrigin.y);
        this.owCorner.translate(x - this.owCorner.x, 0);
        owner.setBounds( owOrigin, owCorner);
    }
}
