package co.zalnenix.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.util.DateUtils2;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.KeyTable;
import app.codec.RandomSource;
import codec.RandomSourceB;
import codec.RandomSourceC;
import codec.RandomSourceD;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SignatureListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Signature> signatures = new ArrayList<Signature>();
    public String stateLabel;
    public String dateLabel;

    public SignatureListAdapter(Context context, List<Signature> signatures, String stateLabel, String dateLabel) {
        this.context = context;
        this.signatures = signatures;
        this.stateLabel = stateLabel;
        this.dateLabel = dateLabel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_detail_signature, null, false);
        RecyclerView.ViewHolder viewHolder = new SignatureViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SignatureViewHolder viewHolder = (SignatureViewHolder) holder;
            Context context = this.context;
            Signature signature = signatures.get(position);
            viewHolder.detailStateView.setText(stateLabel);
            viewHolder.detailDateView.setText(dateLabel);
            String signatureDate;
            if (!TextNormalizer.isNullOrBlank(signature.getSignatureDate())) {
                signatureDate = DateUtils2.formatDate(signature.getSignatureDate(), DateUtils2.dateMinuteFormatAp);
            } else {
                // Decodes the target class and method names, then invokes the method on the context
                // with the no-data resource id.
                int noData = R.string.no_data;
                short classKey = (short) (RandomSource.value() ^ 0x1ac4);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    classChars[classLength] = transform.fromCode(transform.toCode(ch) - (classKey ^ classLength));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {noData};
                short methodKey = (short) (RandomSourceB.value() ^ 0x1858);
                short methodStep = (short) (RandomSourceB.value() ^ 0x415e);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                    int offset = tableKey ^ (methodKey + methodKey + methodLength * methodStep);
                    methodChars[methodLength] = transform.fromCode(offset + code);
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                signatureDate = (String) result;
            }
            viewHolder.signerView.setText(signature.getSigner());
            TextView statusView = viewHolder.statusView;
            String status;
            if (signature.getStatus() != null) {
                status = signature.getStatus();
            } else {
                // Same reflective lookup of the no-data text with a second set of encoded names.
                int noData = R.string.no_data;
                short classKey = (short) (RandomSourceC.value() ^ 0x634d);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    classChars[classLength] = transform.fromCode(transform.toCode(ch) - (classKey + classLength));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {noData};
                Method method = targetClass.getMethod(StringDecoder.decode("", (short) (RandomSourceD.value() ^ 0x494d)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                status = (String) result;
            }
            statusView.setText(status);
            viewHolder.signatureDateView.setText(signatureDate);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class SignatureViewHolder extends RecyclerView.ViewHolder{
        public TextView signerView;
        public TextView statusView;
        public TextView signatureDateView;
        public TextView detailStateView;
        public TextView detailDateView;

        public SignatureViewHolder(View itemView) {
            super(itemView);
            signerView = (TextView) itemView.findViewById(R.id.tv_signatory);
            statusView = (TextView) itemView.findViewById(R.id.tv_document_signature_state);
            signatureDateView = (TextView) itemView.findViewById(R.id.tv_document_signature_date);
            detailStateView = (TextView) itemView.findViewById(R.id.tv_document_detail_state);
            detailDateView = (TextView) itemView.findViewById(R.id.tv_document_detail_date_signature);
        }
    }
}
