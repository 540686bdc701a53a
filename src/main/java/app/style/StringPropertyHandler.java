/*
 * Gathers a value from destination 96 and a name from destination 97. When destination 95 ends, it
 * adds a line property built from them to the target.
 */
package app.style;

import render.output.StyleArrayEntry;

public final class StringPropertyHandler extends ControlHandler {
   public String name;
   public ShapePropertyTarget target;
   public String value;


   @Override
   public final void onText(Token token) {
      switch(this.current().id) {
      // Text in destination 98 is ignored, and text in 97 falls through to the empty cases with no
      // further effect.
      case 96:
         this.value = token.getText();
         break;
      case 97:
         this.name = token.getText();
      case 98:
      default:
      }

   }

   @Override
   public final void onEnd() {
      switch(this.current().id) {
      case 95:
         // Name and value are not cleared afterwards, so they carry over to the next property
         // unless it overwrites them.
         this.target.addProperty(StyleArrayEntry.createLineProperty(this.name, this.value));
         break;
      case 96:
      default:
         break;
      }

   }

   @Override
   public final ControlHandler handlerFor(Destination destination) {
      switch(destination.id) {
      case 96:
      case 97:
      case 98:
         return this;
      default:
         return null;
      }
   }

   public StringPropertyHandler(ParserContext context, ShapePropertyTarget target) {
      super(context, 0);
      this.target = target;
   }
}
