package evlarix.figures.ernst;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evlarix.framework.Figure;

public class Group extends AbstractFigure {
    
    List<Figure> parts= new ArrayList<Figure>();
    
    /**
     * Creates a new Group. Initializes it with empty parts list.
     */
    public Group() {
        // A negative size: Rectangle.union then gives the first part's bounds unchanged.
        super(new Point(0, 0), new Point(-1, -1));
        addHandles(this);            
    }
    
    /**
     * Adds another Figure to the group. Ensures that the new bounds contain the
     * old ones. The Size of the Group's Handles should be adapted automatically.
     * @param f The Figure to add.
     */
    public void addToGroup(Figure f) {
        parts.add(f);
        // Each added part's bounds are united with the current ones, so adding a part never
        // shrinks the group.
        Rectangle newBounds= this.getBounds().union( f.getBounds() );
        Point newOrigin= new Point( newBounds.getLocation() );
        Point newCorner= new Point( newOrigin.x + newBounds.width, newOrigin.y + newBounds.height);
        // setBounds also notifies the group's listeners.
        setBounds(newOrigin, newCorner);
    }
    
    /**
     * Provides access to the parts list.
     * @return An Iterator on the list of parts.
     */
    public Iterator<Figure> getParts() {
        return parts.iterator();
    }
    
    /**
     * @inheritDoc
     */
    public void draw(Graphics g) {
        Iterator<Figure> i = parts.iterator();
        while (i.hasNext())
            i.next().draw(g);
    }
    
    /**
     * @inheritDoc
     */
    
    public void move(int x, int y) {
        Iterator<Figure> i= parts.iterator();
        while (i.hasNext())
            i.next().move(x,y);
        // Parts move first and notify their own listeners; the group's bounds then move by the
        // same amount.
        super.move(x,y);
    }
    
    /** 
     * @inheritDoc
     */    
    public Figure clone() {
        Group g= (Group)super.clone();
        // The clone needs its own parts list. Refilling it through addToGroup from cloned parts
        // keeps the bounds equal to the source's.
        g.parts= new ArrayList<Figure>();
        Iterator<Figure> i= parts.iterator();
        while (i.hasNext())
            g.addToGroup( i.next().clone());
        // super.clone left handles empty, so new handles are built that point to the clone, not to
        // this group.
        addHandles(g);
        return g;
    }
    
    /**
     * Only four corner handles; a group has no edge handles. Takes the target figure because clone
     * calls it for the copy.
     */
    private void addHandles(AbstractFigure f) {  
        f.handles.add(new Handle_NE(f, false)); // false to disable interactive resizing in Group
        f.handles.add(new Handle_SE(f, false));
        f.handles.add(new Handle_SW(f, false));
        f.handles.add(new Handle_NW(f, false));
    }
       
    /* needs readobject method, since transient attributes might be not initialized */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        try {
            s.defaultReadObject();
 	       // The superclass readObject has already run and given a fresh empty handles list, so
 	       // handles are not duplicated.
 	       addHandles(this);   
        } catch (IOException e) {
            System.out.println("IOException: "+ e);
            throw e;
        } catch (ClassNotFoundException e){
            System.out.println("ClassNotFoundException: "+ e);
            throw e;
        }
    } 
}
