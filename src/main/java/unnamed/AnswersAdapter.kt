/*
 * Shows a question's answers as text rows and marks the tapped one. A tap stores its position in
 * picked, redraws every row, then passes that answer on. Binding colors each row from picked and
 * the answer's isCorrect flag.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R

/**
 * The answers of a test question (item_answer). A picked answer turns green when correct, red when
 * not, and is handed to onAnswerSelected.
 */
class AnswersAdapter(
    private val context: Context,
    private val answers: List<Answer>,
    private val onAnswerSelected: (Answer) -> Unit
) : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {
    /**
     * Position of the tapped answer; -1 means no tap yet, so every row starts in the unselected
     * color.
     */
    private var picked = -1

    class AnswerViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount() = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val holder = AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false) as TextView)
        holder.textView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A holder that is no longer tied to an adapter position ignores the tap.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            picked = position
            // Redraws all rows, so a row picked earlier goes back to the unselected color.
            notifyDataSetChanged()
            onAnswerSelected(answers[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answers[position]
        holder.textView.text = answer.text
        // For example, picked = 2 with a wrong answers[2] gives red at row 2 and the unselected
        // color everywhere else.
        val color = when {
            position != picked -> R.color.filter_unselected
            answer.isCorrect -> R.color.answer_correct
            else -> R.color.answer_wrong
        }
        holder.textView.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
