/*
 * Resize handle on the owner's top-left corner: a drag sets both coordinates of the origin point
 * to the mouse, while the bottom-right corner stays where it is.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_NW extends AbstractHandle {

    public Handle_NW(Figure owner) {
        this(owner, true);
    }


    public Handle_NW(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }

    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        // For bounds at (10, 20) and hSize 6 the square spans (7, 17) to (13, 23), centred on the
        // corner.
        return new Rectangle( bounds.x - hSize/2,
                              bounds.y - hSize/2, 
                              hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.NW_RESIZE_CURSOR);
    }

    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owOrigin.translate(x - this.owOrigin.x, y - this.owOrigin.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
