/*
 * Collects one numbered text entry for destination 136. The \fid control word supplies the number
 * and the destination's text supplies the string, and onEnd registers the pair with the owner's
 * registry. onStart clears the text, so a destination without text registers null. Other control
 * words are forwarded to the owner.
 */
package app.style;

import java.util.Objects;
import render.output.ControlWord;

public final class FidHandler extends ControlHandler {
    public static final ControlWord FID_KEY = new ControlWord("\\fid");
   public int value;
   public String text;


   @Override
   public final void onText(Token token) {
      if(this.current().id == 136) {
          // Fails with a NullPointerException before any text is stored when the owner has no
          // geometry.
          Objects.requireNonNull(this.owner.geometry);
          this.text = token.getText();
      }

   }

   @Override
   public final void onEnd() {
      if(this.current().id == 136) {
            this.owner.registry.register(this.value, this.text, true);
      }

   }

   @Override
   public final ControlHandler handlerFor(Destination destination) {
      switch(destination.id) {
      case 136:
         return this;
      default:
         return null;
      }
   }

   @Override
   public final void onStart(Token token) {
      if(this.current().id == 136) {
         this.text = null;
      }

   }

   public FidHandler(ParserContext context) {
      super(context, 0);
   }

   @Override
   public final void onControlWord(Token token) {
      if(FID_KEY.compare(token.getWord()) != 0) {
         this.owner.forwardWord(token.getWord());
      } else {
         this.value = token.getNumber();
      }

   }
}
