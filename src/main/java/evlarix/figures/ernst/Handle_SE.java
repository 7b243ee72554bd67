/*
 * Bottom-right resize handle: getBounds centres an hSize square on the owner's lower-right corner,
 * and a drag sets both coordinates of owCorner to the mouse while owOrigin, the top-left, stays
 * fixed.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

/**
 * This class implements the SE Handle for a Figure
 */
public class Handle_SE extends AbstractHandle {
    
    /**
     * Creates new Handle
     */
    public Handle_SE(Figure owner) {
        // Delegates with resizing allowed; Group instead calls the two-argument form with false.
        this(owner, true);
    }
    
    
    public Handle_SE(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + bounds.width-hSize/2,
                              bounds.y + bounds.height - hSize/2, hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.SE_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owCorner.translate(x - this.owCorner.x, y - this.owCorner.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
