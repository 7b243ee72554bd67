/*
 * Blue handle at nine-tenths of the owner's width, centred vertically, that turns a Tetraeder
 * about Z instead of resizing it. Each drag event hides the owner's handles and rotates one step,
 * with the direction taken from the horizontal mouse movement, and stopInteraction shows the
 * handles again.
 */
package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_E_rot extends AbstractHandle {
    
    /**
     * x of the previous drag event, starting at 0, compared with the new x to pick the rotation
     * direction.
     */
    private int oldX;
    
    public Handle_E_rot(Figure owner) {        
        this(owner, true);
    }
    
    
    public Handle_E_rot(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + (int)(0.9*bounds.width - hSize/2.0),
                              bounds.y + bounds.height/2 - hSize/2,
                              hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.E_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(true);
        ((Tetraeder)owner).rotateZ(x<oldX);
        oldX= x;
    }
    
    public void stopInteraction(int x, int y,MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(false);
    }

    public void draw(Graphics g) {
        if (!((AbstractFigure)owner).areHandlesHide()) {  
          Rectangle bounds= getBounds();
          g.setColor(Color.blue);
          g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }    
}
