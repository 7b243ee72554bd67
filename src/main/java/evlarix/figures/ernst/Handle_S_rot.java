/*
 * Blue handle centred horizontally at nine-tenths of the owner's height that turns a Tetraeder
 * about Y instead of resizing it. Each drag event hides the handles and rotates one step, with the
 * direction taken from the vertical mouse movement, and stopInteraction shows them again.
 */
package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_S_rot extends AbstractHandle {
    
    /**
     * y of the previous drag event, starting at 0, compared with the new y to pick the direction.
     */
    private int oldY;
    
    public Handle_S_rot(Figure owner) {        
        this(owner, true);
    }
    
    
    public Handle_S_rot(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        // For height 100 and hSize 6 the square's top sits 87 below the owner's top (0.9*100 - 3).
        return new Rectangle( bounds.x + bounds.width/2 - hSize/2,
                              bounds.y + (int)(0.9*bounds.height - hSize/2.0),
                              hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.S_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(true);
        ((Tetraeder)owner).rotateY(y>oldY);
        oldY= y;
    }
    
    public void stopInteraction(int x, int y,MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(false);
        super.stopInteraction(x, y, e, v);
    }

    public void draw(Graphics g) {
        if (!((AbstractFigure)owner).areHandlesHide()) {  
          Rectangle bounds= getBounds();
          g.setColor(Color.blue);
          g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }    
}
